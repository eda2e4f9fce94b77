/*
 * For each entry, collects the owner's handlers whose path equals the entry's data item URI path
 * and dispatches the entry to them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.ProcessEntriesCoroutine(items: List<ClientEntry>, owner: ClientRegistry) {
    val entries = items
    for (entry in entries) {
        val matched = ArrayList<Any?>()
        val iterator = owner.handlers.iterator()
        // Only the handlers registered for the entry's path are matched
        while (iterator.hasNext()) {
            val handler = iterator.next()
            if (handler.path == entry.dataItem.uri.path) matched.add(handler)
        }
        // An entry with no matching handler is skipped.
        if (matched.isNotEmpty()) {
            owner.dispatch(entry, matched)
        }
    }
}
