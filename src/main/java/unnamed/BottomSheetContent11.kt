package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute

/**
 * Renders the sheet for the route stored in a back stack entry, sized to fit the current window.
 */
class BottomSheetContent11(
    private val host: () -> Unit,
    private val windowSizeClass: WindowSizeClass,
) {
    @Composable
    operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        // The sheet is capped to the window height minus the insets and a top margin
        val containerHeight = LocalWindowInfo.current.containerSize.height
        // The container size is in pixels, but the height cap needs Dp, so it is converted with
        // the current density.
        val windowHeight = with(LocalDensity.current) { containerHeight.toDp() }
        // Insets are removed before the top margin, so the sheet stays below system bars and
        // leaves a visible gap above it.
        val maxHeight = WindowInsets.heightWithoutInsets(windowHeight) - NextoryDimens.sheetTopMargin

        Box(modifier = Modifier.heightIn(max = maxHeight)) {
            Column {
                // The typed route is decoded from the entry's arguments, so they must match
                // BottomSheetRoute1.
                val route = entry.toRoute<BottomSheetRoute1>()
                val context = LocalContext.current

                NextoryTheme {
                    BottomSheetBody(
                        route = route,
                        windowSizeClass = windowSizeClass,
                        context = context,
                        host = host,
                    )
                }
            }
        }
    }
}
