/*
 * Composes LowStorageBottomSheet inside a top-start box and column, passing windowSizeClass and
 * sheetState through unchanged. The height limit is recomputed on each composition from the
 * current window container size, minus the status-bar top inset and Dimens3.sheetTopSpacing. As a
 * result, the sheet's top edge stays a fixed gap below the status bar.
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

// Caps the sheet's height to the window height, adjusted for insets and a fixed spacing.
@Composable
fun BottomSheetContent10(windowSizeClass: WindowSizeClass, sheetState: () -> Unit) {
    val dp = Dimens3.sheetTopSpacing
    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // containerSize is in pixels, so the density scope is needed to convert it to dp before
    // subtracting dp insets.
    val height = with(density) { windowInfo.containerSize.height.toDp() }
    // For example, an 800 dp window with a 24 dp status-bar inset and 16 dp spacing gives a 760 dp
    // cap.
    val maxHeight = height - WindowInsets.statusBars.asPaddingValues().calculateTopPadding() - dp
    Box(
        modifier = Modifier.heightIn(max = maxHeight),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LowStorageBottomSheet(windowSizeClass, sheetState)
        }
    }
}
