/*
 * Checks whether an impression for this product and placement was recorded since local midnight,
 * and returns the answer wrapped in a Result.
 */
package unnamed

import com.mirarel.nextory.database.analytics.ProductImpressionDao
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException

class ImpressionCheckCoroutine(
    private val impressionRepository: ProductImpressionRepository,
    private val productId: Int,
    private val placement: String,
) {
    suspend fun run() = runCatching {
        // Midnight in the device's default zone, as epoch milliseconds.
        val startOfDay = LocalDate.now()
            .atStartOfDay(ZoneId.systemDefault())
            .toInstant()
            .toEpochMilli()

        impressionRepository.localDataSource.dao.hasImpressionBeenAddedAfterTimeStamp(
            productId,
            placement,
            startOfDay,
        )
    }.onFailure {
        // On the JVM, coroutine cancellation uses this exception type, so rethrowing it keeps
        // cancellation working while other failures stay in the Result.
        if (it is CancellationException) throw it
    }
}
