/*
 * Collects the repository's profile flow only while the owner's lifecycle is at least RESUMED, and
 * discards every emitted value; the call suspends until the flow completes or the coroutine is
 * cancelled.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.collect

class CategoryFlowCollector(
    private val observer: ApplicationLifecycleObserver,
    private val owner: LifecycleOwner
) {
    suspend fun collectFlow() {
        observer.userRepository.observeProfiles(true)
            .flowWithLifecycle(owner.lifecycle, Lifecycle.State.RESUMED)
            .collect()
    }
}
