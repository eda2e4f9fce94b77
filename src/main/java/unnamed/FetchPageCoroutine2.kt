package unnamed

import kotlinx.coroutines.CancellationException

suspend fun LibraryListManager.fetchPageCoroutine2(key: String): Result<LibraryListItem.InProgress?> {
    val result =
        runCatching {
             // Any exception from the DAO call, including a null-data failure from requireData,
             // becomes a failed Result.
             listDao.fetchOngoingProducts(key).requireData().toInProgressItem()
        }
    // Cancellation has to propagate instead of ending up as a failed result
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    return result
}
