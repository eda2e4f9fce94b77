/*
 * Runs the state sync for the given view models while the owner is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRepeatOnStartedCollector(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel2: ViewModelBase3<*>,
    private val collector: Function2Base3,
    private val viewModel: Function2Base1,
    private val viewModel5: Function2Base2
) {
    suspend operator fun invoke() {
        // The block starts each time the lifecycle reaches STARTED and is cancelled when it drops
        // below; this call suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
            StateSyncCoroutine(viewModel2, collector, viewModel, viewModel5)()
        }
    }
}
