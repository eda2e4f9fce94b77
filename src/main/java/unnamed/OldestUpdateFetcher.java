package unnamed;

import com.mirarel.nextory.database.category.CategoryDao;
import kotlin.Unit;

public final class OldestUpdateFetcher extends DaoSuspendAdapter {
    public final CategoryDao categoryDao;

    public OldestUpdateFetcher(CategoryDao categoryDao) {
        this.categoryDao = categoryDao;
    }

    @Override
    public final Object read(Object obj, RefreshSettings settings, TransformContinuation continuation) {
        ProductTypeQuery key = (ProductTypeQuery) obj;
        String type = key.productType().getType();
        int index = key.index();
        // The boolean passed as false is a filter flag of the DAO query, and the result is boxed
        // for the generic read contract.
        long oldestLastUpdateDate = categoryDao.getOldestLastUpdateDate(type, index, false);
        return new Long(oldestLastUpdateDate);
    }

    @Override
    public final Object write(Object obj, RefreshSettings settings, TransformCollectLambda lambda) {
        ProductTypeQuery key = (ProductTypeQuery) obj;
        // Writing is a no-op, because this adapter only reads timestamps.
        return Unit.INSTANCE;
    }
}
