/*
 * Emits a single false value into the given flow collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshTrigger {
    suspend fun run(collector: FlowCollector<Boolean>) { collector.emit(false) }
}
