package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

/**
 * The size of the window's content area in pixels: Compose UI 1.8's LocalWindowInfo.containerSize,
 * which the served Compose UI (1.7.8) does not have. Read from the current configuration's screen
 * width and height (dp) at the current density.
 */
val WindowInfo.containerSize: IntSize
    @Composable
    @ReadOnlyComposable
    get() {
        val configuration = LocalConfiguration.current
        val density = LocalDensity.current
        return with(density) {
            IntSize(configuration.screenWidthDp.dp.roundToPx(), configuration.screenHeightDp.dp.roundToPx())
        }
    }
