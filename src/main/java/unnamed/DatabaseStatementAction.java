/*
 * A single function object whose behaviour is picked by queryKind. Kinds 0 to 2 each run one SQL
 * statement on the SQLite connection passed in. Kind 3 tests a pair against the stored values. Any
 * other kind binds the stored values into a statement supplied by the caller. Every statement this
 * class prepares itself is closed in a finally block, even when binding or stepping throws. Any
 * throwable is rethrown unchanged, so checked exceptions pass through invoke unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Pair;

public final class DatabaseStatementAction implements Function1 {
    public final int queryKind;
    public final int longArg;
    public final String stringArg;

    public DatabaseStatementAction(int longArg, String stringArg, int queryKind) {
        this.queryKind = queryKind;
        this.longArg = longArg;
        this.stringArg = stringArg;
    }

    /**
     * Stores the same three fields as the constructor above; only the order of the first two
     * parameters differs.
     */
    public DatabaseStatementAction(String stringArg, int longArg, int queryKind) {
        this.queryKind = queryKind;
        this.stringArg = stringArg;
        this.longArg = longArg;
    }

    @Override
    public final Object invoke(Object argument) {
        try {
            switch (this.queryKind) {
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kind 0 deletes the rows for profile longArg and content type stringArg whose
                    // IS_TEENAGE_CATEGORY is 0, then returns Unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM `CATEGORY_ENTITY` WHERE PROFILE_ID = ? AND CONTENT_TYPE = ? AND IS_TEENAGE_CATEGORY = 0");
                    long profileId = this.longArg;
                    try {
                        statement.bindLong(1, profileId);
                        statement.bindText(2, this.stringArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("SELECT POSITION FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY WHERE LIBRARY_LIST_PRODUCT_PAGE_ENTITY.LIBRARY_LIST_ID = ? AND LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = ? ");
                    try {
                        statement.bindText(1, this.stringArg);
                        statement.bindLong(2, this.longArg);
                        // Returns null when no row matches or POSITION is NULL; otherwise it
                        // returns the first row's POSITION, narrowed from long to int.
                        return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) argument;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // Kind 2 deletes the rows matching the same list and product pair that kind 1
                    // looks up, then returns Unit.
                    SQLiteStatement statement = connection.prepare("DELETE FROM LIBRARY_LIST_PRODUCT_PAGE_ENTITY WHERE LIBRARY_LIST_ID = ? AND LIBRARY_LIST_PRODUCT_PAGE_ENTITY.PRODUCT_ID = ? ");
                    try {
                        statement.bindText(1, this.stringArg);
                        statement.bindLong(2, this.longArg);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Pair pair = (Pair) argument;
                    Intrinsics.checkNotNullParameter(pair, "it");
                    // True only when the pair's first value equals stringArg (null-safe through
                    // areEqual) and its second, read as an int, equals longArg. For example, with
                    // stringArg "a" and longArg 3, the pair ("a", 3) matches and ("a", 4) does
                    // not.
                    return Intrinsics.areEqual(pair.getFirst(), this.stringArg) && ((Number) pair.getSecond()).intValue() == this.longArg;
                }
                default: {
                    // Every kind outside 0 to 3 takes a statement that is already prepared. It
                    // binds longArg to parameter 1 and stringArg to parameter 2, the reverse of
                    // kinds 1 and 2. It neither steps nor closes the statement, so the caller
                    // keeps that duty.
                    SQLiteStatement statement = (SQLiteStatement) argument;
                    Intrinsics.checkNotNullParameter(statement, "_stmt");
                    statement.bindLong(1, this.longArg);
                    statement.bindText(2, this.stringArg);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The outer throw only satisfies the compiler; sneakyThrow itself always throws, so
            // nothing is ever returned here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
