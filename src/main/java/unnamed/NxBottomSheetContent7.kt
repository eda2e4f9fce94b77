/*
 * Draws a bottom sheet's body for a back-stack entry. A Box is capped at the window height minus
 * the status-bar inset and Dimens.D, and it holds a top-aligned Column showing
 * DestinationFormatFiltersError for the stored navigationHost.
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry

/**
 * A wrapper for the content within a bottom sheet.
 */
internal class NxBottomSheetContent7(
    private val navigationHost: NavigationActionRef
) {

    @Composable
    fun ColumnScope.Content(
        backStackEntry: NavBackStackEntry
    ) {
        // The container size is in pixels, so it is converted with the current density to be
        // subtracted from the dp inset below.
        val windowHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }
        // For example, an 800dp window with a 24dp status bar gives 776dp, less Dimens.D.
        val maxHeight = windowHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - Dimens.D

        // heightIn caps only the maximum, so shorter content keeps its own height.
        Box(
            modifier = Modifier.heightIn(max = maxHeight),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DestinationFormatFiltersErrorKt.DestinationFormatFiltersError(navigationHost, null, currentComposer, 0)
            }
        }
    }
}
