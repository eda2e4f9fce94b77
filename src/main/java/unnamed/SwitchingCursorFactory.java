/*
 * SQLite cursor factory whose kind picks how the query's parameters are bound before a cursor is
 * created. Kind 0 binds values from a BindArgs table, kind 1 lets a SqlStatement bind through a
 * QueryBinder, and any other kind hands cursor creation to a QueryCursorFactory.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class SwitchingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int kind;
    /**
     * Must be a BindArgs for kind 0, a SqlStatement for kind 1 and a QueryCursorFactory otherwise,
     * or the cast in newCursor throws.
     */
    public final Object delegate;

    public SwitchingCursorFactory(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver masterQuery, String editTable, SQLiteQuery query) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNull(query);
                BindArgs bindArgs = (BindArgs) this.delegate;
                // Bind positions are 1-based and the same index reads the value arrays, so slot 0
                // of each array is never read; with a types array of length 3, positions 1 and 2
                // are bound.
                int i = 1;
                int length = bindArgs.bindingTypes.length;
                if (length > 1) {
                    do {
                        int type = bindArgs.bindingTypes[i];
                        // Type 1 binds a long, 2 a double, 3 a string, 4 a blob and 5 null; any
                        // other type code leaves that position unbound.
                        if (type != 1) {
                            if (type != 2) {
                                if (type != 3) {
                                    if (type != 4) {
                                        if (type == 5) {
                                            query.bindNull(i);
                                        }
                                    } else {
                                        query.bindBlob(i, bindArgs.blobBindings[i]);
                                    }
                                } else {
                                    query.bindString(i, bindArgs.stringBindings[i]);
                                }
                            } else {
                                query.bindDouble(i, bindArgs.doubleBindings[i]);
                            }
                        } else {
                            query.bindLong(i, bindArgs.longBindings[i]);
                        }
                        i++;
                    } while (i < length);
                }
                return new SQLiteCursor(masterQuery, editTable, query);
            case 1:
                Intrinsics.checkNotNull(query);
                QueryBinder queryBinder = new QueryBinder(query);
                ((SqlStatement) this.delegate).bindTo(queryBinder);
                return new SQLiteCursor(masterQuery, editTable, query);
            default:
                return (Cursor) ((QueryCursorFactory) this.delegate).invoke(db, masterQuery, editTable, query);
        }
    }
}
