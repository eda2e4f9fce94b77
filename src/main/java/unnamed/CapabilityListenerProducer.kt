/*
 * Streams the list of reachable nodes offering one capability into a producer channel. It sends a
 * one-shot query result first, then updates from a registered change listener. The listener stays
 * registered until the channel closes.
 */
package unnamed

import unnamed.CapabilityClient
import com.google.android.gms.wearable.Node
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.tasks.await

/**
 * Sends the nodes that currently offer the watch capability, then listens for
 * capability changes until the channel is closed.
 */
class CapabilityListenerProducer(
    private val context: AppContextHolder
) : suspend (ProducerScope<List<Node>>) -> Unit {

    override suspend fun invoke(producer: ProducerScope<List<Node>>) {
        val capability = "data_layer_app_helper_device_watch"
        context.awaitCapability(capability, producer)
        val listener = CapabilityChangeListener(producer)
        context.clients.capabilityClient.addListener(listener, capability)
        // awaitClose suspends until the channel is closed or the collector cancels, so the
        // listener stays registered for the whole collection.
        producer.awaitClose {
            context.clients.capabilityClient.removeListener(listener)
        }
    }

    companion object {
        private suspend fun AppContextHolder.awaitCapability(
            capability: String,
            producer: ProducerScope<List<Node>>
        ) {
            val capabilityInfo = clients.capabilityClient
                .getCapability(capability, CapabilityClient.FILTER_REACHABLE)
                .await()
            val updatedNodes = capabilityInfo.nodes
            // trySend does not suspend; if the channel cannot accept the list right now, the list
            // is dropped rather than waited for.
            producer.trySend(
                updatedNodes.toList()
            )
        }
    }
}
