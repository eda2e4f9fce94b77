/*
 * Runs one of two database writes for a product DAO on the SQLite connection it is given, chosen
 * by kind. Kind 0 inserts the items as products and returns their row ids, and any other kind
 * upserts them as download book data and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

public final class ProductInsertTask implements Function1 {
public final int kind;
public final ProductDao_Impl dao;
public final List $items;

    public ProductInsertTask(ProductDao_Impl productDao, List list, int i) {
        this.kind = i;
        this.dao = productDao;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SQLiteConnection selector = (SQLiteConnection) obj;
                // Rejects a null connection before the adapter runs.
                Intrinsics.checkNotNullParameter(selector, "_connection");
                return this.dao.__insertAdapterOfProduct.insertAndReturnIdsList(selector, this.$items);
            default:
                SQLiteConnection selector2 = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(selector2, "_connection");
                this.dao.__upsertAdapterOfDownloadBookData.handleMultiple(selector2, this.$items);
                return Unit.INSTANCE;
        }
    }
}
