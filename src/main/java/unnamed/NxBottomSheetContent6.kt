/*
 * Builds the content lambda for a bottom-sheet destination, which shows the kids-mode upsell modal
 * inside a box. When fullHeight is false, the box's height is capped at the window height minus
 * the status-bar inset and Dimens2.D. Otherwise no height limit is set.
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
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry

fun NxBottomSheetContent6(
    fullHeight: Boolean,
    windowSizeClass: WindowSizeClass,
    navigator: () -> Unit,
    callbacks: () -> Unit
): @Composable (ColumnScope, NavBackStackEntry) -> Unit = { _, _ ->
    Box(
        modifier = if (fullHeight) {
            // Full-height sheets add no constraint, so the modal can fill whatever space the sheet
            // gives it.
            Modifier
        } else {
            val density = LocalDensity.current
            // Window height in pixels, converted to dp below so it can be combined with the inset
            // and Dimens2 values.
            val px1 = LocalWindowInfo.current.containerSize.height
            val dp2 = with(density) { px1.toDp() }
            // Window height minus the top inset and the sheet's top margin
            val dp3 = dp2 - WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
            val dp4 = dp3 - Dimens2.D
            // Only a maximum is set, so shorter content keeps its own height.
            Modifier.heightIn(max = dp4)
        },
        contentAlignment = Alignment.TopStart,
        content = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    KidsModeUpsellModal(windowSizeClass, navigator, callbacks)
                }
            )
        }
    )
}
