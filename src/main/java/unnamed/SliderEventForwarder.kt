package unnamed

/**
 * Runs pending requests one at a time until the store has none left,
 * writing each outcome back to the store.
 */
internal suspend fun RequestRunner.processPendingRequests() {
    while (true) {
        // Ends when the store yields no pending request; each one is taken inside store.modify.
        val (request, params) = store.modify { it.takeNextPending() } ?: break
        when (val result = executor.execute(request, params)) {
            is RequestSuccess -> store.modify { it.withSuccess(request, result) }
            is RequestFailure -> store.modify { it.withFailure(request, result) }
            else -> Unit
        }
    }
}
