/*
 * Refresh source keyed by product type and index: the last refresh time is the DAO's oldest
 * last-update date for that type and index, and fetch does no work and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import com.mirarel.nextory.database.category.CategoryDao;
import kotlin.Unit;

public final class OldestUpdateFetcher extends DaoSuspendAdapter {
    public final CategoryDao categoryDao;

    public OldestUpdateFetcher(CategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    @Override
    public final Object loadLastRefreshTime(Object obj, RefreshSettings settings, Continuation continuation) {
        ProductTypeQuery key = (ProductTypeQuery) obj;
        String type = key.productType().getType();
        int index = key.index();
        // The third argument is false for every lookup; the result is boxed because the method
        // returns Object.
        long oldestLastUpdateDate = categoryDao.getOldestLastUpdateDate(type, index, false);
        return new Long(oldestLastUpdateDate);
    }

    @Override
    public final Object fetch(Object obj, RefreshSettings settings, Continuation continuation) {
        ProductTypeQuery key = (ProductTypeQuery) obj;
        return Unit.INSTANCE;
    }
}
