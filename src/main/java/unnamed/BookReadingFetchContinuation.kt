package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.coroutineScope

/**
 * Same wrapping as the other service calls: any error except cancellation becomes a
 * Result.Failure.
 */
suspend fun CatalogServiceHolder.tryFetchAllProducts() = coroutineScope {
    runCatching {
        service.fetchAllProducts().asSuccess()
    }.getOrElse { error ->
        // Cancellation must keep propagating instead of being turned into a failure result
        if (error is CancellationException) throw error
        Result.Failure(error)
    }
}
