/*
 * Runs one database write for the captured ProductEntity against a DbConnection supplied at call
 * time, and returns the adapter's result as is. The variant chooses the adapter: 0 uses
 * changeAdapter.handle, 1 uses alternateChangeAdapter.handle, and any other value uses
 * insertAdapter.insertAndReturnId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.mirarel.nextory.database.product.ProductEntity;
import kotlin.jvm.functions.Function1;

public final class ConnectionAction2 implements Function1 {
    public final int variant;
    public final EntityConverters converters;
    public final ProductEntity entity;

    public ConnectionAction2(EntityConverters connection, ProductEntity arg, int variant) {
        this.variant = variant;
        this.converters = connection;
        this.entity = arg;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.variant;
        DbConnection it = (DbConnection) obj;
        switch (n) {
            case 0: {
                // A null connection throws here, naming the parameter _connection, before any
                // adapter is touched.
                Intrinsics.checkNotNullParameter(it, "_connection");
                return this.converters.changeAdapter.handle(it, this.entity);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "_connection");
                return this.converters.alternateChangeAdapter.handle(it, this.entity);
            }
        }
        Intrinsics.checkNotNullParameter(it, "_connection");
        return this.converters.insertAdapter.insertAndReturnId(it, this.entity);
    }
}
