/*
 * Runs owner.onCreatedState each time the lifecycle reaches CREATED, cancelling it when the
 * lifecycle falls below.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.repeatOnCreated(owner: MNAViewModel) {
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        owner.onCreatedState()
    }
}
