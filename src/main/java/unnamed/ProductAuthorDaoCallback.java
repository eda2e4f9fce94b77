/*
 * Connection callback that applies one write for a ProductAuthorEntity through the DAO holder's
 * adapters, chosen by index: 0 updates, 1 deletes, and any other value inserts and returns the new
 * row id.
 */
package unnamed;

import com.mirarel.nextory.database.product.ProductAuthorEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProductAuthorDaoCallback implements Function1 {
    public final ProductListDaoHolder dao;
    public final ProductAuthorEntity entity;
    public final int index;

    public ProductAuthorDaoCallback(ProductListDaoHolder dao, ProductAuthorEntity entity, int index) {
        this.index = index;
        this.dao = dao;
        this.entity = entity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        SQLiteConnection connection = (SQLiteConnection) obj;
        ProductAuthorEntity productAuthorEntity = this.entity;
        ProductListDaoHolder productListDaoHolder = this.dao;
        // Each branch checks the connection for null before using the adapter. The insert branch
        // returns the row id, while update and delete return whatever their adapter's handle call
        // returns.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return productListDaoHolder.updateAdapter.handle(connection, productAuthorEntity);
            case 1:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return productListDaoHolder.deleteAdapter.handle(connection, productAuthorEntity);
            default:
                Intrinsics.checkNotNullParameter(connection, "_connection");
                return productListDaoHolder.insertAdapter.insertAndReturnId(connection, productAuthorEntity);
        }
    }
}
