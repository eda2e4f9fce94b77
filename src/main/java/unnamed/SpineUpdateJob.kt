package unnamed

import java.util.concurrent.CancellationException

/**
 * Returns the update result, but rethrows cancellation so the caller's coroutine still stops.
 */
internal suspend fun CatalogRepository.updateSpine(spineItem: SpineItem): ResultWrapper<Unit> = runCatching {
    api.spineDao.update(spineItem.toSpineEntity())
}.let { result ->
    val error = result.exceptionOrNull()
    if (error != null) {
        // Cancellation is passed on instead of being returned as a failure
        if (error is CancellationException) throw error
        FailureResult(error)
    } else {
        ResultWrapper.wrap(Unit)
    }
}
