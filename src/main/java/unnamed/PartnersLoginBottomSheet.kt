/*
 * Renders partners login as graph content inside a box whose height is capped. The cap is the
 * window container height minus the status bar inset and a fixed top offset. A Hilt view model is
 * resolved against the previous back stack entry if one exists, and otherwise against the current
 * entry. PartnersLogin receives that view model, a callback that opens a provider's redirect URL,
 * and onAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.asPaddingValues
import android.content.Intent
import android.net.Uri

import com.mirarel.nextory.login.partners.PartnersLoginViewModel

internal class PartnersLoginBottomSheet(
    val onAction: NavControllerAction,
    val navController: NavController,
) : GraphContent() {

    @Composable
    override fun Content(entry: NavBackStackEntry) {

        val maxHeight = Dimens2.bottomSheetTopOffset
        val windowInfo = LocalWindowInfo.current
        val density = LocalDensity.current
        // Converts the container height from pixels to dp with the current density.
        val insetHeight = with(density) { windowInfo.containerSize.height.toDp() }
        // For example, an 800 dp container with a 24 dp status bar inset leaves 776 dp.
        val insetsOffset = insetHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // Continuing the example, a 56 dp top offset would cap the sheet at 720 dp.
        val maxSheetHeight = insetsOffset - maxHeight
        val modifier = Modifier.heightIn(max = maxSheetHeight)

        Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Read once per entry, so the view model lives in the store of the destination
                // beneath this sheet when there is one.
                val shouldUsePreviousBackStackEntry = remember(entry) {
                    navController.previousBackStackEntry
                }
                val effectiveEntry = shouldUsePreviousBackStackEntry ?: entry
                val factory = HiltViewModelFactory(LocalContext.current, effectiveEntry)
                val viewModel = viewModel<PartnersLoginViewModel>(
                    viewModelStoreOwner = effectiveEntry,
                    factory = factory,
                    extras = effectiveEntry.defaultViewModelCreationExtras,
                )
                val context = LocalContext.current
                // Rebuilt only when the context changes.
                // Opens the partner's sign-in page in the browser.
                val onBack = remember(context) {
                    { provider: AuthProvider -> context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(provider.redirectUrl))) }
                }
                PartnersLogin(viewModel, onBack, onAction)
            }
        }
    }
}
