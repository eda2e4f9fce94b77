/*
 * Function object that runs one of four relationship-fetch methods on a PackageRelationLoader,
 * using the captured SQLite connection and the map passed to invoke. The mode fixed at
 * construction selects the method. Each path checks that the map is non-null and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class TmpMapCallback implements Function1 {
    public final int mode;
    public final PackageRelationLoader owner;
    public final SQLiteConnection argument;

    /**
     * The parameter order differs from the field order: owner, connection, then mode.
     */
    public TmpMapCallback(PackageRelationLoader owner, SQLiteConnection connection, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.argument = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0, 1 and 2 expect a KeyedRelationMap. Every other mode, including negative values,
        // expects a MultiMap, and an argument of the wrong type fails the cast with
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                KeyedRelationMap keyedRelationMap = (KeyedRelationMap) obj;
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.owner.fetchFirstRelationship(this.argument, keyedRelationMap);
                return Unit.INSTANCE;
            }
            case 1: {
                KeyedRelationMap keyedRelationMap = (KeyedRelationMap) obj;
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.owner.fetchSecondRelationship(this.argument, keyedRelationMap);
                return Unit.INSTANCE;
            }
            case 2: {
                KeyedRelationMap keyedRelationMap = (KeyedRelationMap) obj;
                Intrinsics.checkNotNullParameter(keyedRelationMap, "_tmpMap");
                this.owner.fetchThirdRelationship(this.argument, keyedRelationMap);
                return Unit.INSTANCE;
            }
            default: {
                MultiMap multiMap = (MultiMap) obj;
                Intrinsics.checkNotNullParameter(multiMap, "_tmpMap");
                this.owner.fetchArrayRelationship(this.argument, multiMap);
                return Unit.INSTANCE;
            }
        }
    }
}
