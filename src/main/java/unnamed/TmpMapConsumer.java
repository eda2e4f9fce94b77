/*
 * Function1 that hands a MultiMap, together with the captured SQLiteConnection, to
 * FilterOptionWriter: kind 0 fetches the primary relationship and any other kind fetches the
 * secondary one.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class TmpMapConsumer implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ FilterOptionWriter owner;
    public final /* synthetic */ SQLiteConnection key;

    public /* synthetic */ TmpMapConsumer(FilterOptionWriter filterOptionWriter, SQLiteConnection key, int kind) {
        this.kind = kind;
        this.owner = filterOptionWriter;
        this.key = key;
    }

    @Override
    public final Object invoke(Object arg) {
        int i = this.kind;
        MultiMap arg2 = (MultiMap) arg;
        switch (i) {
            case 0: {
                // The cast runs before this check, so an argument of the wrong type fails with
                // ClassCastException, while null fails here.
                Intrinsics.checkNotNullParameter(arg2, "_tmpMap");
                owner.fetchPrimaryRelationship(key, arg2);
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(arg2, "_tmpMap");
                owner.fetchSecondaryRelationship(key, arg2);
                return Unit.INSTANCE;
            }
        }
    }
}
