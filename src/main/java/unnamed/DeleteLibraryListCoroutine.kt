package unnamed

import java.util.concurrent.CancellationException

/**
 * Deletes the products of a library list.
 *
 * Rethrows [CancellationException]; any other failure is returned as a failed [Result].
 */
internal suspend fun LibraryListManager.deleteLibraryList(id: String): Result<Unit> {
    // runCatching also catches cancellation, which is rethrown below.
    val result = runCatching {
        listDao.libraryListProductPageDao.deleteProductsByLibraryListId(id)
        Unit
    }
    // Any failure other than cancellation becomes Result.failure instead of throwing.
    result.exceptionOrNull()?.let { throwable ->
        if (throwable is CancellationException) throw throwable
        return Result.failure(throwable)
    }
    return result
}
