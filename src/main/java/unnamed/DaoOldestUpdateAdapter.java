package unnamed;

import kotlin.coroutines.Continuation;

import com.mirarel.nextory.database.BaseDao;
import com.mirarel.nextory.database.category.CategoryDao;
import com.mirarel.nextory.database.theme.ThemeCollectionDao;
import com.mirarel.nextory.models.product.ProductType;
import kotlin.Unit;

/**
 * Serves two DAOs behind one adapter. With kind 0, dao must be a CategoryDao and requests are
 * DisplayModeQuery (the teenage categories store's key, CategoryListLoader's DisplayMode2Request). Any other kind expects a ThemeCollectionDao with a CollectionLoadRequest. A mismatch
 * fails with ClassCastException.
 */
public final class DaoOldestUpdateAdapter extends DaoSuspendAdapter {
    public final int kind;
    public final BaseDao dao;

    public DaoOldestUpdateAdapter(BaseDao dao, int kind) {
        this.kind = kind;
        this.dao = dao;
    }

    @Override
    public final Object loadLastRefreshTime(Object obj, RefreshSettings refreshSettings, Continuation continuation) {
        switch (this.kind) {
            case 0:
                DisplayModeQuery categoryRequest = (DisplayModeQuery) obj;
                int categoryId = categoryRequest.getQuery();
                // The category lookup is fixed to the BOOK product type with the flag set to true.
                // Only categoryId varies.
                return new Long(((CategoryDao) this.dao).getOldestLastUpdateDate(ProductType.BOOK.getType(), categoryId, true));
            default:
                CollectionLoadRequest loadRequest = (CollectionLoadRequest) obj;
                int i = loadRequest.collectionId;
                return new Long(((ThemeCollectionDao) this.dao).getOldestLastUpdateDate(i));
        }
    }

    @Override
    public final Object fetch(Object obj, RefreshSettings refreshSettings, Continuation continuation) {
        // Both branches return Unit.INSTANCE. The casts only check the request type.
        switch (this.kind) {
            case 0:
                DisplayModeQuery categoryRequest = (DisplayModeQuery) obj;
                return Unit.INSTANCE;
            default:
                CollectionLoadRequest loadRequest = (CollectionLoadRequest) obj;
                return Unit.INSTANCE;
        }
    }
}
