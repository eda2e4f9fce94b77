package unnamed

import java.util.concurrent.CancellationException

// Like runCatching, but lets cancellation propagate instead of wrapping it.
suspend inline fun <T> runCatchingSuspend(crossinline block: suspend () -> T): Result<T> {
    // Any throwable, errors included, becomes a failure, except cancellation, which is rethrown
    // after wrapping.
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure<T>(e)
    }.onFailure { e ->
        if (e is CancellationException) throw e
    }
}

/**
 * Loads from the holder's source and maps the value, wrapping any failure other than cancellation.
 */
suspend fun loadCatching(holder: SourceHolder): Result<Any?> =
    runCatchingSuspend { ResultMapping.map(holder.source.load()) }
