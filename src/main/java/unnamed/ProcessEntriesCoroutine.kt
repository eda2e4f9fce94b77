package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProcessEntriesCoroutine(items: List<ClientEntry>, owner: ClientRegistry) {
    val entries = items
    for (entry in entries) {
        val matched = ArrayList<Any?>()
        val iterator = owner.handlers.iterator()
        // Any registered handler aborts processing with the helper's error
        if (iterator.hasNext()) {
            throw IterationErrors.iterationFailure(iterator)
        }
        if (matched.isNotEmpty()) {
            owner.dispatch(entry, matched)
        }
    }
}
