package unnamed

import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.CancellationException

class PurgeImpressionsJob(private val database: ProductImpressionRepository) {
    suspend fun purge(): Result<Unit> = runCatching {
        // The cutoff is local midnight today in epoch millis, so everything before today is
        // deleted and today's impressions are kept.
        database.localDataSource.dao.deleteAllBefore(
            LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        )
    }.onFailure { error ->
        // Cancellation reaches the caller instead of being returned as a failure
        if (error is CancellationException) throw error
    }
}
