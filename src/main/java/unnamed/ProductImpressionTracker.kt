package unnamed

import com.mirarel.nextory.database.analytics.ProductImpressionEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The product-impression repository (AppComponent.createProductImpressionStore): records which
 * product was shown on which screen and when. Each call runs on [dispatcher]; a failure is
 * reported to [logger] instead of reaching the caller.
 */
class ProductImpressionTracker(
    val dispatcher: CoroutineDispatcher,
    val localSource: ProductImpressionLocalSource,
    val logger: AppLogger,
) {
    suspend fun storeImpression(entity: ProductImpressionEntity) {
        withContext(dispatcher) { ResultWrapper.catching { localSource.productImpressionDao.insert(entity) } }
            .also { ResultUnwrapper.reportFailure(it, logger) }
    }

    /** Forgets every stored impression (HomeViewModel calls it when another user signs in). */
    suspend fun reset() {
        withContext(dispatcher) { ResultWrapper.catching { localSource.productImpressionDao.deleteAll() } }
            .also { ResultUnwrapper.reportFailure(it, logger) }
    }
}
