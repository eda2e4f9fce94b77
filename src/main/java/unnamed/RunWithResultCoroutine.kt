/*
 * Saves filter options for a title through the manager's DAO, wrapping the outcome in a result but
 * rethrowing cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun runWithResult(
    owner: LibraryListManager,
    title: String,
    detailsInfo: LibraryFilter
): ResultWrapper<Unit> =
    runCatching {
        owner.listDao.saveFilterOptions(title, detailsInfo)
        successOf(Unit)
    }.getOrElse { exception ->
        if (exception is CancellationException) throw exception
        FailureResult(exception)
    }
