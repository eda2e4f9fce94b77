/*
 * Renders a bottom sheet's body for a navigation entry. The sheet's height is capped by the window
 * height minus the status bar inset and a fixed top gap. The entry's typed route is decoded, and
 * the route, window size class, context and host callback go to a content lambda inside the app
 * theme.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry

class BottomSheetContent11(
    private val host: () -> Unit,
    private val windowSizeClass: WindowSizeClass,
) {
    @Composable
    operator fun invoke(scope: ColumnScope, entry: NavBackStackEntry) {
        // The sheet is capped to the window height minus the insets and a top margin
        val containerHeight = LocalWindowInfo.current.containerSize.height
        // containerSize is in pixels, so it is turned into Dp with the current density before the
        // inset and Dimens.sheetTopGap, both Dp, are subtracted.
        val windowHeight = with(LocalDensity.current) { containerHeight.toDp() }
        val maxHeight = windowHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - Dimens.sheetTopGap

        // heightIn sets only an upper bound, so short content keeps its own height and tall
        // content is clipped or scrolls inside maxHeight.
        Box(modifier = Modifier.heightIn(max = maxHeight)) {
            Column {
                // The typed route is decoded from the entry's arguments, so they must match
                // BottomSheetRoute2.
                val route = toRoute(entry, BottomSheetRoute2::class)
                val context = LocalContext.current

                NextoryTheme {
                    ComposableContentLambda(route, windowSizeClass, context, host).invoke(currentComposer, 0)
                }
            }
        }
    }
}
