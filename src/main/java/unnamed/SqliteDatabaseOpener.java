/*
 * Opens the SQLite database file with the given name, creating it if it is absent, with no cursor
 * factory, and wraps it in a SqliteConnection; a null database fails checkNotNull.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteConnection;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteDatabaseOpener implements DatabaseDriver {
    @Override
    public final SQLiteConnection open(String name) {
        Intrinsics.checkNotNullParameter(name, "fileName");
        SQLiteDatabase sQLiteDatabaseOpenOrCreateDatabase = SQLiteDatabase.openOrCreateDatabase(name, (SQLiteDatabase.CursorFactory) null);
        Intrinsics.checkNotNull(sQLiteDatabaseOpenOrCreateDatabase);
        return new SqliteConnection(sQLiteDatabaseOpenOrCreateDatabase);
    }
}
