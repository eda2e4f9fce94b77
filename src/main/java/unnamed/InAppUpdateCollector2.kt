/*
 * Collects the view model's update StateFlow for as long as the calling coroutine lives, passing
 * each value to a MainActivityCollector built in mode 1.
 */
package unnamed

import com.mirarel.nextory.app.MainActivity
import com.mirarel.nextory.app.inappupdate.ui.InAppUpdateViewModel

import kotlinx.coroutines.flow.StateFlow

class InAppUpdateCollector2(private val activity: MainActivity, private val viewModel: InAppUpdateViewModel) {
    
    public suspend fun run() {
        val flowIterator = viewModel.updateState as StateFlow<*>
        val onEach = MainActivityCollector(this.activity, 1)
        flowIterator.collect(onEach)
    }
}
