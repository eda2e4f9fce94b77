/*
 * Registers a window layout listener for one activity and keeps it registered while the producer
 * scope is open. The listener is built on the scope and added with a new executor.
 */
package unnamed

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ActivityEventProducer(
    private val provider: DeviceInfoProvider,
    private val activity: Activity
) {
    suspend fun produce(scope: ProducerScope<Any?>) {
        val listener = WindowLayoutInfoListener(scope)
        val provider = provider.registry as LayoutListenerRegistry
        val executor = ThreadPoolWrapper(1)
        provider.addListener(activity, executor, listener)
        // awaitClose suspends until the channel closes or the producer is cancelled, and only then
        // removes the listener.
        scope.awaitClose {
            provider.removeListener(listener)
        }
    }
}
