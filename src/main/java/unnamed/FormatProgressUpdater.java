/*
 * Runs one SQL update on a given connection to mark which format is the latest one read for a
 * profile and product. The statement is prepared, bound, stepped once and always closed, and any
 * failure is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class FormatProgressUpdater implements Function1 {
    public final long formatId;
    public final long profileId;
    public final int productId;

    public FormatProgressUpdater(long formatId, long profileId, int productId) {
        this.formatId = formatId;
        this.profileId = profileId;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            long formatId = this.formatId;
            long profileId = this.profileId;
            int productId = this.productId;
            SQLiteConnection _connection = (SQLiteConnection) o;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // IS_LATEST becomes the comparison result: for formats 10 and 11 with 11 given, row 11
            // gets 1 and row 10 gets 0, in one statement.
            SQLiteStatement _stmt = _connection.prepare("\n        UPDATE FORMAT_READING_PROGRESS_ENTITY \n        SET IS_LATEST = (FORMAT_ID = ?)\n        WHERE PROFILE_ID = ? AND PRODUCT_ID = ?\n        ");
            try {
                _stmt.bindLong(1, formatId);
                _stmt.bindLong(2, profileId);
                _stmt.bindLong(3, productId);
                _stmt.step();
            } finally {
                // Closing in finally frees the statement even when step throws.
                _stmt.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // invoke cannot declare checked exceptions, so any throwable is rethrown as it is.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
