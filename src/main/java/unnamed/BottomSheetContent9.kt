/*
 * Renders the content of a navigation bottom sheet as a four-argument composable function that
 * takes a ColumnScope, a NavBackStackEntry, a Composer and an Int. Each call reads the window
 * height, turns it into a height cap, and places VisitorBookAccessBottomSheet inside a Box limited
 * to that cap. The window size class and both callbacks come from the constructor and are passed
 * straight through to the sheet.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.navigation.NavBackStackEntry

class BottomSheetContent9(
    private val windowSizeClass: WindowSizeClass,
    onDismiss: Function0<Unit>,
    private val onUpdate: Function1<Any?, Unit>,
) : Function4<ColumnScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * The same dismiss callback is held as a kotlin.Function here and cast back to a plain
     * function when passed to the sheet below.
     */
    private val onDismiss: Function<*> = onDismiss

    override fun invoke(
        scope: ColumnScope,
        entry: NavBackStackEntry,
        composer: Composer,
        unused: Int,
    ) {
        // containerSize is in pixels, so it is converted with the current density; for example,
        // 2400 px at density 3 gives 800 dp.
        val screenHeightPx = LocalWindowInfo.current.containerSize.height
        val screenHeightDp = with(LocalDensity.current) { screenHeightPx.toDp() }
        val insetTop = ComposableUtils.heightWithoutInsets(WindowInsets.Companion, screenHeightDp)
        // The cap is the height returned by heightWithoutInsets minus Dimens2.sheetTopMargin; for
        // example, 760 dp minus a 24 dp margin caps the sheet at 736 dp.
        val maxHeight = ComposeHelpers.subtractDp(insetTop, Dimens2.sheetTopMargin)

        // heightIn sets only a maximum, so a short sheet keeps its own height.
        Box(
            modifier = Modifier.heightIn(max = maxHeight),
            contentAlignment = Alignment.TopStart,
        ) {
            val topArrangement = Arrangement.Top
            Column(
                verticalArrangement = topArrangement,
                horizontalAlignment = Alignment.Start,
            ) {
                // The cast holds because the field is only ever assigned the Function0 received by
                // the constructor, and the last two arguments are passed as null.
                VisitorBookAccessBottomSheet(
                    windowSizeClass = windowSizeClass,
                    onDismiss = onDismiss as Function0<Unit>,
                    onUpdate = onUpdate,
                    null,
                    null,
                )
            }
        }
    }
}
