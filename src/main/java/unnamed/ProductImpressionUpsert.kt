/*
 * Records that a product was shown from a given source. It upserts an impression stamped with
 * System.currentTimeMillis and returns the outcome as a Result.
 */
package unnamed

import com.mirarel.nextory.database.analytics.ProductImpressionEntity
import java.util.concurrent.CancellationException

class ProductImpressionUpsert(
    private val dbHolder: AnalyticsDbHolder,
) {
    suspend operator fun invoke(productId: Int, source: String): Result<Unit> {
        val result = runCatching {
            dbHolder.analyticsStore.productImpressionDao.upsert(
                ProductImpressionEntity(
                    productId,
                    source,
                    System.currentTimeMillis(),
                )
            )
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // cancellation must reach the caller instead of being wrapped
            if (error is CancellationException) throw error
            // Any other error, such as one raised by the upsert, is returned to the caller rather
            // than thrown.
            return Result.failure(error)
        }
        return result
    }
}
