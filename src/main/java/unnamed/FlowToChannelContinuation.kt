/*
 * Forwards each value the flow emits into the producer scope's channel, suspending on every send.
 */
package unnamed


import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

internal object FlowExt {
    internal suspend fun <T> Flow<T>.flowToChannel(scope: ProducerScope<T>) {
        collect { scope.send(it) }
    }
}
