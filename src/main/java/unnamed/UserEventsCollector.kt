/*
 * Forwards every RefreshData global event to refreshEvents, first fetching the container that the
 * event's data names.
 */
package unnamed

import com.mirarel.nextory.app.base.user.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

class UserEventsCollector(
    private val viewModel: UserViewModel,
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.globalEvents
            .filterIsInstance<UserEvent.RefreshData>()
            .onEach { event ->
                val containerType = event.data as? Page.ContainerType
                // When the data is not a ContainerType, the fetch is skipped but the event is
                // still passed downstream.
                viewModel.fetchContainer(containerType ?: return@onEach)
            }.collect(viewModel.refreshEvents)
    }
}
