/*
 * Checks whether an impression row exists for a product id and screen name with a timestamp at or
 * after the given one, returning a Boolean. The prepared statement is closed in finally whether
 * binding, stepping or reading fails.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ProductImpressionExistsQuery implements Function1 {
    public final int $productId;
    public final String $screenName;
    public final long $timestamp;

    public ProductImpressionExistsQuery(int i, String str, long j) {
        this.$productId = i;
        this.$screenName = str;
        this.$timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // EXISTS always yields one row holding 0 or 1, and the timestamp bound is inclusive.
            String sql = "SELECT EXISTS(\n             SELECT * FROM PRODUCT_IMPRESSION_ENTITY \n             WHERE PRODUCT_ID = ? and SCREEN_NAME = ? and TIMESTAMP >= ?\n        )";
            int i = this.$productId;
            String str = this.$screenName;
            long j = this.$timestamp;
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sQLiteStatementPrepare = _connection.prepare(sql);
            try {
                sQLiteStatementPrepare.bindLong(1, i);
                sQLiteStatementPrepare.bindText(2, str);
                sQLiteStatementPrepare.bindLong(3, j);
                boolean z = false;
                // If no row comes back, the result stays false.
                if (sQLiteStatementPrepare.step()) {
                    if (((int) sQLiteStatementPrepare.getLong(0)) != 0) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            } finally {
                sQLiteStatementPrepare.close();
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, propagates unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without wrapping them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
