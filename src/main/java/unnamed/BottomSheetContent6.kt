/*
 * Renders an options bottom sheet inside a box whose maximum height comes from the window's
 * container height, passed through SheetInsets.availableHeight and then DpMath.limit with
 * Dimens.sheetSpacing. The callbacks go straight to OptionsBottomSheet together with two
 * Hilt-provided view models. The sheet is composed only while the owning lifecycle is not
 * DESTROYED.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry

@Composable
fun ColumnScope.BottomSheetContent6(
    topContent: NavigationActionRef,
    contentSlot: IntCallback,
    actionsSlot: NavigationCallbacks,
    sheetContent: NavigationActions2,
    onContent: NavigationActionRef,
    entry: NavBackStackEntry
) {
    // The sheet's maximum height is derived from the window's container height
    val containerHeight = LocalWindowInfo.current.containerSize.height
    // containerSize is in pixels, so it is converted with the current density to combine with the
    // Dp-based inset and spacing values.
    val containerHeightDp = with(LocalDensity.current) { containerHeight.toDp() }
    val maxHeight = DpMath.limit(
        SheetInsets.availableHeight(WindowInsets.Companion, containerHeightDp),
        Dimens.sheetSpacing
    )
    // heightIn only caps the height, so a short sheet still wraps its content.
    Box(modifier = Modifier.heightIn(max = maxHeight)) {
        Column {
            val lifeCycle = LocalLifecycleOwner.current.lifecycle
            val lifecycleState = lifeCycle.currentState
            // currentState is a plain getter and not observable Compose state, so a lifecycle
            // change alone does not trigger this check again.
            if (lifecycleState != Lifecycle.State.DESTROYED) {
                // Each hiltViewModel() call resolves its view model from the current
                // ViewModelStoreOwner, with the type inferred from OptionsBottomSheet's parameter.
                OptionsBottomSheetKt.OptionsBottomSheet(topContent, contentSlot, actionsSlot, sheetContent, onContent, hiltViewModel(), hiltViewModel(), currentComposer, 0)
            }
        }
    }
}
