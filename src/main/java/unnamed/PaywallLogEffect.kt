/*
 * When paywallState holds a non-null value, opens the visitor paywall sheet for the
 * end-of-audiobook-preview flow through the host's nav controller, then logs the paywall. A null
 * state does nothing.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.bookaccess.navigation.VisitorBookAccessFlowType
import com.mirarel.nextory.home.VisitorViewModel
import kotlinx.coroutines.launch

class PaywallLogEffect(
    private val host: MainNavigator,
    private val viewModel: VisitorViewModel,
    private val paywallState: State<Int?>
) {
    operator fun invoke() {
        paywallState.value?.let {
            ReviewSheetNavigation.navigateToSheet(
                host.navController,
                "Paywall - visitor - Player",
                "Paywall - visitor - Player",
                VisitorBookAccessFlowType.END_OF_AUDIOBOOK_PREVIEW
            )
            // invoke returns right after launching, and the log send is not awaited.
            viewModel.viewModelScope.launch {
                viewModel.sendPaywallLog()
            }
        }
    }
}
