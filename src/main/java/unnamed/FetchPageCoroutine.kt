/*
 * Sends a book-files request through the store's client, returning a success result, or
 * FailureResult for any throwable except rethrown cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

internal suspend fun fetchPageCoroutine(
    this_: ContentRepository, bookId: Long, fileId: Long, forceRefresh: Boolean
): Any? {
    return try {
        successResult(executeRequest(this_.store.client as ApiClient, BookFilesParams(bookId, fileId, forceRefresh)))
    } catch (e: Throwable) {
        if (e is CancellationException) throw e
        FailureResult(e)
    }
}
