/*
 * Derives layout flags and sizes from a WindowSizeClass; each padding helper ends in
 * WindowSizeUtils.horizontalPadding and each width helper in its maxContentWidth.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Screen paddings and widths of the list and profile screens by window size class. */
object DimensionsUtil {
    /**
     * Only the Expanded width class counts, so Medium is large but not expanded.
     */
    @JvmStatic fun isExpanded(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
    /**
     * Medium counts as large: any width class but Compact.
     */
    @JvmStatic fun isLargeScreen(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.widthSizeClass != WindowWidthSizeClass.Compact
    /**
     * Both axes must be Compact; a compact-width window of medium height is not very compact.
     */
    @JvmStatic fun isVeryCompact(windowSizeClass: WindowSizeClass): Boolean =
        windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact && windowSizeClass.heightSizeClass == WindowHeightSizeClass.Compact

    /**
     * The one source of padding; the four helpers below forward here, so changing it moves them
     * all.
     */
    @JvmStatic fun horizontalPadding(windowSizeClass: WindowSizeClass): Dp = WindowSizeUtils.horizontalPadding(windowSizeClass)
    @JvmStatic fun screenPadding(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun screenHorizontalPadding(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun contentPadding(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun select(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun maxWidth(windowSizeClass: WindowSizeClass): Dp = WindowSizeUtils.maxContentWidth(windowSizeClass)
    @JvmStatic fun forWindowSize(windowSizeClass: WindowSizeClass): Dp = maxWidth(windowSizeClass)
}
