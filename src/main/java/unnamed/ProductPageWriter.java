/*
 * Performs one write of a product page row on the given SQLite connection, chosen by operation: 0
 * deletes, 1 updates, and any other value inserts, each through the repository's matching adapter.
 */
package unnamed;

import com.mirarel.nextory.database.product.ProductPageEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProductPageWriter implements Function1 {

    public final int operation;
    public final ProductPageRepository dao;
    public final ProductPageEntity productPage;

    public ProductPageWriter(ProductPageRepository dao, ProductPageEntity entity, int operation) {
        this.operation = operation;
        this.dao = dao;
        this.productPage = entity;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object connection) {
        SQLiteConnection sqlConnection = (SQLiteConnection)connection;
        // For example, operation 2 falls to the default branch and returns the insert adapter's
        // result; every branch rejects a null connection before touching the database.
        switch(operation) {
            case 0:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return dao.deleteAdapter.handle(sqlConnection, productPage);
            case 1:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return dao.updateAdapter.handle(sqlConnection, productPage);
            default:
                Intrinsics.checkNotNullParameter(sqlConnection, "_connection");
                return dao.insertAdapter.insertAndReturnId(sqlConnection, productPage);
        }
    }
}
