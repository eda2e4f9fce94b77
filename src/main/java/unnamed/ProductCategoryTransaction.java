/*
 * Connection callback that runs one database operation on a single ProductCategoryEntity. Code 0
 * calls the upsert DAO, 1 the delete DAO, and any other code the insert DAO. The DAO's return
 * value is passed back unchanged.
 */
package unnamed;

import com.mirarel.nextory.database.product.ProductCategoryEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProductCategoryTransaction implements Function1 {
    public final int operation;
    public final ProductDaoHolder daoHolder;
    public final ProductCategoryEntity entity;

    public ProductCategoryTransaction(ProductDaoHolder daoHolder, ProductCategoryEntity productCategoryEntity, int i) {
        this.operation = i;
        this.daoHolder = daoHolder;
        this.entity = productCategoryEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.operation;
        ProductCategoryEntity productCategoryEntity = this.entity;
        ProductDaoHolder productDaoHolder = this.daoHolder;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Each branch repeats this null check, so a null connection throws before any DAO
                // is reached.
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return productDaoHolder.upsertDao.handle(sQLiteConnection, productCategoryEntity);
            case 1:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return productDaoHolder.deleteDao.handle(sQLiteConnection, productCategoryEntity);
            // Codes other than 0 and 1, such as 2 or -1, all insert the entity and return the id
            // from insertAndReturnId.
            default:
                Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
                return productDaoHolder.insertDao.insertAndReturnId(sQLiteConnection, productCategoryEntity);
        }
    }
}
