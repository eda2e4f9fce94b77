/*
 * Draws a navigation bottom sheet body whose height is capped below the window. It measures the
 * window, removes the status bar and a fixed Dimens2.D gap, and wraps BookAccessBottomSheet in a
 * Box limited to that height.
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
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.functions.Function4

class NxBottomSheetContent4(
    private val windowSizeClass: WindowSizeClass,
    private val content: NavHostFunctionReference
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    @Composable
    override fun invoke(sheetScope: ColumnScope, backstackEntry: NavBackStackEntry) {
        // Converts the window container height from pixels to dp with the current density, so it
        // can be combined with the inset and Dimens2 dp values.
        val screenHeight = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() }

        // Cap the sheet height based on the window height
        val availableHeight = screenHeight - WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
        // Example: an 800dp window with a 24dp status bar leaves 776dp, and the cap is 776dp minus
        // Dimens2.D.
        val bottomSpacing = availableHeight - Dimens2.D
        // heightIn sets only a maximum, so short content keeps its own height and only taller
        // content is limited.
        Box(
            modifier = Modifier.heightIn(max = bottomSpacing),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BookAccessBottomSheet(
                    windowSizeClass = windowSizeClass,
                    content = content,
                    null,
                    null
                )
            }
        }
    }
}
