package unnamed

import java.util.concurrent.CancellationException

suspend fun fetchLibraryListsFlow(
    manager: LibraryListManager,
    filterMode: Int,
): Any {
    val result = runCatching {
        val response = manager.listDao.fetch(filterMode)
        ResultFactory.success(ResultFactory.unwrap(response))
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
