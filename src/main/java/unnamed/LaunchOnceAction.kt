/*
 * Starts card loading on the monitor's scope unless loading is stopped or already running. The
 * running flag is set before launching, so repeat calls skip.
 */
package unnamed

import com.mirarel.nextory.homecard.HomeCardViewModel
import kotlinx.coroutines.launch

class LaunchOnceAction(private val viewModel: HomeCardViewModel) {
    operator fun invoke() {
        val refresher = viewModel.performanceMonitor
        if (refresher.isStopped.get()) return
        // Only launch if not already running
        if (!refresher.isRunning.get()) {
            refresher.isRunning.set(true)
            refresher.scope.launch { refresher.loadCards() }
        }
    }
}
