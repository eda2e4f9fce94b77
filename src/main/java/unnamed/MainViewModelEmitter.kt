/*
 * Publishes one start-up event on the view model's global event flow, then cancels its load job.
 * The replay cache is reset first, so subscribers see only this new event. An autologin token
 * takes priority over the visibility and enabled flags.
 */
package unnamed

import com.mirarel.nextory.app.MainViewModel

class MainViewModelEmitter(
    private val viewModel: MainViewModel,
    private val isVisible: Boolean,
    private val isEnabled: Boolean,
    private val event: DeepLinkSource?
) {

    fun emit() {
        viewModel.globalEventFlow.apply {
            resetReplayCache()

            val token = (event as? Autologin)?.autoToken

            if (token != null) {
                tryEmit(EventPayload(autoToken = token))
            } else {
                when {
                    isVisible && isEnabled -> tryEmit(
                        CombinedFlagsEvent
                    )

                    isVisible && !isEnabled -> tryEmit(
                        IndexedEvent(0)
                    )

                    else -> tryEmit(
                        EventPayload(autoToken = null)
                    )
                }
            }
        }

        viewModel.loadJob?.cancel()
    }
}
