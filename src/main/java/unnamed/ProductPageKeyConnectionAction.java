/*
 * Runs one write for a product page key entity on a database connection. Kind 0 inserts through
 * the writer's insert handler, and any other kind deletes through its delete handler. The
 * handler's result is returned unchanged.
 */
package unnamed;

import com.mirarel.nextory.database.product.ProductPageKeyEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;

public final class ProductPageKeyConnectionAction implements Function1 {
    public final int kind;
    public final ProductPageKeyWriter writer;
    public final ProductPageKeyEntity entity;

    /**
     * Arguments arrive in the order writer, entity, kind, which differs from the order in which
     * the fields are declared.
     */
    public ProductPageKeyConnectionAction(ProductPageKeyWriter productPageKeyWriter, ProductPageKeyEntity productPageKeyEntity, int i) {
        this.kind = i;
        this.writer = productPageKeyWriter;
        this.entity = productPageKeyEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sqLiteConnection = (SQLiteConnection) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                return this.writer.insertHandler.handle(sqLiteConnection, this.entity);
            // Any kind other than 0, not only 1, selects the delete path.
            default:
                Intrinsics.checkNotNullParameter(sqLiteConnection, "_connection");
                return this.writer.deleteHandler.handle(sqLiteConnection, this.entity);
        }
    }
}
