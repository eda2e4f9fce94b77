/*
 * Sends funnel events from the view model's scope, but only when the visitor sheet is on the
 * webview subscription screen and an activity is present; otherwise launch does nothing.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookaccess.VisitorBookAccessViewModel
import kotlinx.coroutines.launch

class WebViewSubscriptionLauncher(
    private val activity: ComponentActivity?,
    private val viewModel: VisitorBookAccessViewModel,
    private val onOpen: (Any?) -> Unit,
    private val uiState: State<VisitorBookAccessState>
) {
    fun launch() {
        if (uiState.value.screen == VisitorSheetScreen.WEBVIEW_SUBSCRIPTION) {
            activity?.let {
                // The activity goes into a holder, and the coroutine passes that holder to
                // sendFunnelEvents.
                val ref = ActivityHolder2().apply { this.activity = it }
                viewModel.viewModelScope.launch {
                    sendFunnelEvents(viewModel, ref, onOpen)
                }
            }
        }
    }
}
