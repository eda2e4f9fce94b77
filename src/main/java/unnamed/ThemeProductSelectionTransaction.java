/*
 * Runs one write of a theme product selection entity on a given SQLite connection, picked by kind:
 * 0 upserts, 1 updates, and any other value inserts and returns the id from the insert adapter.
 */
package unnamed;

import com.mirarel.nextory.database.theme.ThemeProductSelectionEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ThemeProductSelectionTransaction implements Function1 {
    public final int kind;
    public final ProductSelectionDao dao;
    public final ThemeProductSelectionEntity entity;

    public ThemeProductSelectionTransaction(ProductSelectionDao productSelectionDao, ThemeProductSelectionEntity themeProductSelectionEntity, int i) {
        this.kind = i;
        this.dao = productSelectionDao;
        this.entity = themeProductSelectionEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The connection is cast before the switch, so an argument that is not a connection fails
        // with ClassCastException whatever the kind.
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Each branch rejects a null connection before using the DAO's adapter and returns
                // the adapter's result unchanged.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.upsertAdapter.handle(sQLiteConnection, this.entity);
            case 1:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.updateAdapter.handle(sQLiteConnection, this.entity);
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return this.dao.insertionAdapter.insertAndReturnId(sQLiteConnection, this.entity);
        }
    }
}
