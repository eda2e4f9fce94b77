/*
 * Runs collectFlow only while the owner is at least STARTED, restarts it each time the owner
 * returns there, and suspends until the owner is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun LifecycleFlowCollector(
    owner: LifecycleOwner,
    flow: Flow<Any?>,
    collect: (Any?) -> Unit,
) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlow(collect, flow)
    }
}
