/*
 * Reads library lists from the DAO for the given filter mode and wraps them in a success result.
 * Failures become a FailureResult, while cancellation is rethrown so the calling coroutine still
 * cancels.
 */
package unnamed

import com.mirarel.nextory.library.models.LibraryList
import java.util.concurrent.CancellationException

suspend fun fetchLibraryListsFlow(
    manager: LibraryListManager,
    filterMode: Int,
): ResultWrapper<List<LibraryList>> {
    val result = runCatching {
        // The lists holding the product (LibraryListManager.applyListChange reads their ids).
        ResultFactory.success(manager.listDao.getLibraryListsForProduct(filterMode))
    }
    return result.fold(
        onSuccess = { it },
        onFailure = { exception ->
            if (exception is CancellationException) {
                throw exception
            } else {
                FailureResult(exception)
            }
        }
    )
}
