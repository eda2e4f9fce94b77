/*
 * Adapts an SQLiteDatabase to a connection. prepare picks a statement type from the first three
 * letters of the trimmed SQL, and close closes the database. Row-returning statements get BindArgs
 * with empty binding arrays. Every other statement, including any under three characters after
 * trimming, gets ExecStatement. Both receive the untrimmed SQL.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Locale;
import android.database.sqlite.SQLiteConnection;
import android.database.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteConnection implements SQLiteConnection, AutoCloseable {

    public final SQLiteDatabase database;

    public SqliteConnection(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    @Override
    public void close() {
        this.database.close();
    }

    @Override
    public SQLiteStatement prepare(String str) {
        Intrinsics.checkNotNullParameter(str, "sql");
        SQLiteDatabase db = this.database;
        if (db.isOpen()) {
            String trimmed = StringTrimming.trim(str).toString();
            if (trimmed.length() >= 3) {
                String prefix = trimmed.substring(0, 3);
                Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                // Locale.ROOT keeps the match independent of the device locale. For example, "
                // with cte as (...) select" trims to "with...", uppercases to "WIT" and gets the
                // row-returning type even in a locale that maps lowercase i to another capital.
                String upperCase = prefix.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                // Statements starting with PRA, SEL or WIT get the row-returning statement type
                boolean returnsRows;
                // The hash switch only narrows the candidates. equals confirms the match, since
                // different strings can share a hash code.
                switch (upperCase.hashCode()) {
                    case 79487:
                        returnsRows = upperCase.equals("PRA");
                        break;
                    case 81978:
                        returnsRows = upperCase.equals("SEL");
                        break;
                    case 85954:
                        returnsRows = upperCase.equals("WIT");
                        break;
                    default:
                        returnsRows = false;
                        break;
                }
                if (returnsRows) {
                    BindArgs statement = new BindArgs(db, str);
                    statement.bindingTypes = new int[0];
                    statement.longBindings = new long[0];
                    statement.doubleBindings = new double[0];
                    statement.stringBindings = new String[0];
                    statement.blobBindings = new byte[0][];
                    return statement;
                }
            }
            return new ExecStatement(db, str);
        }
        // Reached when the database is closed. The error helper is called with code 21, and the
        // throw after it ensures the method never returns normally on this path.
        SqliteExec.throwSqlError(21, "connection is closed");
        throw null;
    }
}
