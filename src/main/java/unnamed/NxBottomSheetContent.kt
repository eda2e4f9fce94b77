/*
 * Renders a sheet destination inside a box whose height is capped to fit the window. It passes the
 * destination to SheetDestinationContent with null as the second argument.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.Modifier

@Composable
fun ColumnScope.NxBottomSheetContent(
    contentState: SheetDestination,
    backstackEntry: NavBackStackEntry,
) {
    // The sheet may grow up to the window height minus the top inset and a fixed offset
    val containerHeight = LocalWindowInfo.current.containerSize.height
    // containerSize is in pixels, so it is converted to dp before the dp insets are subtracted.
    // For example, 2400 px at density 3 gives 800 dp.
    val windowHeight = with(LocalDensity.current) { containerHeight.toDp() }
    val maxHeight = windowHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - Dimens.sheetTopOffset
    Box(
        modifier = Modifier.heightIn(max = maxHeight)
    ) {
        Column {
            SheetDestinationContent(contentState, null)
        }
    }
}
