/*
 * Wraps one of seven FilterOptionWriter calls as a Kotlin Function1, so a caller can hand over the
 * dao, an open SQLiteConnection and a selector together. Each invocation casts its argument to a
 * KeyedRelationMap, rejects null, forwards the map with the stored connection to the chosen dao
 * method and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class BookmarkMapAction implements Function1 {
    /**
     * Selects the dao method: 0 calls j, 1 o, 2 h, 3 l, 4 k, 5 i; any other value, negative or
     * above 5, falls to p.
     */
    public final int index;
    public final FilterOptionWriter dao;
    public final SQLiteConnection connection;

    public BookmarkMapAction(FilterOptionWriter dao, SQLiteConnection sQLiteConnection, int index) {
        this.index = index;
        this.dao = dao;
        this.connection = sQLiteConnection;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object object) {
        int action = this.index;
        // The cast runs before the null check, so an argument of the wrong type fails with
        // ClassCastException, while null passes the cast and is then rejected by
        // checkNotNullParameter.
        KeyedRelationMap _tmpMap = (KeyedRelationMap) object;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.j(this.connection, _tmpMap);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.o(this.connection, _tmpMap);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.h(this.connection, _tmpMap);
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.l(this.connection, _tmpMap);
                return Unit.INSTANCE;
            case 4:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.k(this.connection, _tmpMap);
                return Unit.INSTANCE;
            case 5:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.i(this.connection, _tmpMap);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(_tmpMap, "_tmpMap");
                this.dao.p(this.connection, _tmpMap);
                return Unit.INSTANCE;
        }
    }
}
