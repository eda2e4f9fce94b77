/*
 * Runs one write of a MarketsEntity on a given SQLiteConnection through the adapters held by the
 * dao: kind 0 updates, kind 1 deletes, and any other kind inserts and returns the insert result.
 */
package unnamed;

import com.mirarel.nextory.database.markets.MarketsEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class MarketsDaoDispatch implements Function1 {
    public final int kind;
    public final LibraryFilterDaoHolder dao;
    public final MarketsEntity entity;

    public MarketsDaoDispatch(LibraryFilterDaoHolder libraryFilterDaoHolder, MarketsEntity marketsEntity, int i) {
        this.kind = i;
        this.dao = libraryFilterDaoHolder;
        this.entity = marketsEntity;
    }

    @Override
    public final Object invoke(Object connectionArg) {
        // A non-SQLiteConnection argument fails here with ClassCastException; a null passes the
        // cast and is rejected by the check in each branch.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) connectionArg;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.updateAdapter.handle(sQLiteConnection, this.entity);
            case 1:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.deleteAdapter.handle(sQLiteConnection, this.entity);
            // Every kind other than 0 and 1, negatives included, lands on insert.
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.insertAdapter.insertAndReturnId(sQLiteConnection, this.entity);
        }
    }
}
