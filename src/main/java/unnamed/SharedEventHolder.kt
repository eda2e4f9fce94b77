/*
 * Holds an optional pending event and a flow that replays the latest emitted event, dropping the
 * oldest when full.
 */
package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedEventHolder {
    var pendingEvent: PendingEvent? = null
    val events: MutableSharedFlow<Any?> = MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST)
}
