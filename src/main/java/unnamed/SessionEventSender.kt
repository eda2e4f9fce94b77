/*
 * Sends the events of all given entries through the controller's sender, one call per event.
 * Single entries send their one event, grouped entries send each event in turn, and entries of
 * other types are skipped.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Sends the events of all given entries, one event per call. */
internal class SessionEventSender(
    private val holder: DispatchHolder,
    private val entries: ArrayList<SessionEntry>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (entry in entries) {
            if (entry is SingleSessionEntry) {
                (holder.target as SessionController).sender.send(listOf(entry.event), true)
            } else if (entry is GroupedSessionEntry) {
                // Events go out in the group's order, each in its own send call.
                for (event in entry.events()) {
                    (holder.target as SessionController).sender.send(listOf(event), true)
                }
            }
        }
    }
}
