/*
 * Renders an info bottom sheet as a navigation destination: it decodes the route arguments from
 * the back stack entry and passes them to InfoBottomSheet together with a localized close label
 * and the navigator. The sheet's height is capped to the window height, less the status bar's top
 * inset and a fixed top offset. The window size is read in pixels and converted to dp so it can be
 * combined with the dp insets.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.mirarel.nextory.R

class BottomSheetContent3(
    private val windowSizeClass: WindowSizeClass,
    private val navigator: NavigateBackAction,
) : GraphContent() {
    @Composable
    override fun Content(entry: NavBackStackEntry) {
        // containerSize is in pixels, not dp.
        val windowHeightPx = LocalWindowInfo.current.containerSize.height
        // At density 3.0, a 2400 px window gives 800 dp. With a 24 dp status bar, that leaves 776
        // dp minus bottomSheetTopOffset.
        val windowHeight = with(LocalDensity.current) { windowHeightPx.toDp() }
        // The sheet may grow up to the window height without the status bar and the top offset
        val sheetMaxHeight = windowHeight -
            WindowInsets.statusBars.asPaddingValues().calculateTopPadding() -
            Dimens.bottomSheetTopOffset

        // heightIn only sets a ceiling, so shorter content keeps its own height and sits at the
        // top start.
        Box(
            modifier = Modifier.heightIn(max = sheetMaxHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // Decodes the FilterSheetRoute arguments stored in this back stack entry.
                val args = entry.toRoute<FilterSheetRoute>()
                NextoryLightTheme {
                    // The subscription screen's info sheet (openChangeInfoSheet(title, body)): the
                    // route's two strings are its title and body.
                    InfoBottomSheet(args.filterId, args.title, stringResource(R.string.global_action_close), windowSizeClass, navigator)
                }
            }
        }
    }
}
