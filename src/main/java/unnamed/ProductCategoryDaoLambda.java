/*
 * Runs one write of a stored ProductXProductCategoryEntity on the database connection passed to
 * invoke, picking the operation by mode and returning the adapter's result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.product.ProductXProductCategoryEntity;
import kotlin.jvm.functions.Function1;

public final class ProductCategoryDaoLambda implements Function1 {

    public final int mode;
    public final ListRepository owner;
    public final ProductXProductCategoryEntity entity;

    public ProductCategoryDaoLambda(ListRepository listRepository, ProductXProductCategoryEntity e, int i) {
        // Mode 0 inserts and returns insertAndReturnId's value; mode 1 deletes; every other value,
        // including negatives, updates.
        this.mode = i;
        this.owner = listRepository;
        this.entity = e;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                cb3 _connection = (cb3) obj;
                // Each branch rejects a null connection before touching the owner's adapters, so
                // no adapter call receives null.
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                return this.owner.insertAdapter.insertAndReturnId(_connection, this.entity);
            case 1:
                cb3 _connection2 = (cb3) obj;
                Intrinsics.checkNotNullParameter(_connection2, "_connection");
                return this.owner.deleteAdapter.handle(_connection2, this.entity);
            default:
                cb3 _connection3 = (cb3) obj;
                Intrinsics.checkNotNullParameter(_connection3, "_connection");
                return this.owner.updateAdapter.handle(_connection3, this.entity);
        }
    }
}
