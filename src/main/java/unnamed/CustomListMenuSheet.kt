/*
 * Shows the custom list's options sheet inside a box whose height is capped below the status bar.
 * It records a screen view on composition and skips the sheet once the lifecycle owner is
 * destroyed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry

class CustomListMenuSheet(
    val navigator: NavigationActionRef,
    val onItemClick: NavigationActions2,
    val viewModel: ViewModelCallbacks,
) {
    @Composable
    operator fun invoke(
        scope: ColumnScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The window's container height arrives in pixels and is converted to dp with the current
        // density, so it can be combined with the inset below.
        val screenHeightDp = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
        // The cap is the window height minus the status bar's top inset minus Dimens2.D; for
        // example, an 800dp window with a 24dp inset leaves 776dp before Dimens2.D is taken off.
        val maxHeight = screenHeightDp - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() -
            Dimens2.D

        Box(
            modifier = Modifier
                .heightIn(max = maxHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Built once for this composition position, so later recompositions reuse the same
                // callback even if viewModel changes.
                val menuCallback = remember { SwitchingLambda2(viewModel, 6) }
                TrackScreen("Custom list - Menu")
                // The sheet is only shown while the owning lifecycle is still alive.
                if (LocalLifecycleOwner.current.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    ListOptionsBottomSheet(menuCallback, navigator, onItemClick)
                }
            }
        }
    }
}
