package unnamed

import com.mirarel.nextory.database.analytics.ProductImpressionEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * The product-impression repository (AppComponent.createProductImpressionStore): records which
 * product was shown on which screen and when. Each call runs on [dispatcher]; a failure is
 * reported to [logger] instead of reaching the caller. Clearing, purging and the "already shown
 * today" check are clearProductImpressions, PurgeImpressionsJob and ImpressionCheckCoroutine.
 */
class ProductImpressionRepository(
    val dispatcher: CoroutineDispatcher,
    val localDataSource: ProductImpressionLocalSource,
    val logger: AppLogger,
) {
    suspend fun storeImpression(entity: ProductImpressionEntity) {
        withContext(dispatcher) { ResultWrapper.catching { localDataSource.dao.insert(entity) } }
            .also { ResultUnwrapper.reportFailure(it, logger) }
    }
}
