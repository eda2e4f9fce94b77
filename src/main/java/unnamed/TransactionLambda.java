/*
 * Runs one of two ProfileDaoImpl adapter operations on a given SQLiteConnection. Kind 0 inserts
 * items and returns the list of ids; any other kind passes items to
 * deleteOrUpdateAdapter.handleMultiple and returns eS3.a.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class TransactionLambda implements Function1 {
    public final int kind;
    public final ProfileDaoImpl owner;
    public final List items;

    public TransactionLambda(final ProfileDaoImpl owner, final List items, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The cast happens before the kind check, so a non-connection argument throws
        // ClassCastException in either branch.
        final SQLiteConnection sqLiteConnection = (SQLiteConnection)o;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                this.owner.deleteOrUpdateAdapter.handleMultiple(sqLiteConnection, this.items);
                return eS3.a;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                return this.owner.insertAdapter.insertAndReturnIdsList(sqLiteConnection, this.items);
            }
        }
    }
}
