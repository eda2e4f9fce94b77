package unnamed

import kotlinx.coroutines.CancellationException

suspend fun LibraryListManager.fetchPageCoroutine2(key: String): Result<List<Product>> {
    val result =
        runCatching {
             // Any exception from the DAO call, including a failed result,
             // becomes a failed Result.
             listDao.fetchOngoingProducts(key).getOrThrow()
        }
    // Cancellation has to propagate instead of ending up as a failed result
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    return result
}
