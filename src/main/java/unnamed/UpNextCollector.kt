/*
 * Calls the navigation handler once per up-next event, ignoring the event's value. This keeps
 * suspending while collection runs.
 */
package unnamed

import com.mirarel.nextory.features.common.upnext.UpNextViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class UpNextCollector(
    val viewModel: UpNextViewModel,
    val handler: NavigationActionRef
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.events.onEach { handler() }.collect()
    }
}
