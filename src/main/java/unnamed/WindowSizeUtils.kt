/*
 * Maps a Material 3 WindowSizeClass to layout values. The width class alone decides compact versus
 * wide, and every padding, bar-height and content-width helper derives from isCompact, so changing
 * it shifts them all together. Many functions only delegate to horizontalPadding or
 * maxContentWidth, and the extensions at the end expose horizontalPadding on the class.
 */
package unnamed

import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Paddings and widths by window size class: compact screens get the phone values, wider ones the tablet values. */
object WindowSizeUtils {
    /**
     * Only Compact width counts as compact, so Medium width gets the wider values.
     */
    @JvmStatic fun isCompact(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact
    @JvmStatic fun isCompactWidth(windowSizeClass: WindowSizeClass): Boolean = isCompact(windowSizeClass)
    @JvmStatic fun isWide(windowSizeClass: WindowSizeClass): Boolean = !isCompact(windowSizeClass)
    @JvmStatic fun isTablet(windowSizeClass: WindowSizeClass): Boolean = !isCompact(windowSizeClass)
    @JvmStatic fun isExpanded(windowSizeClass: WindowSizeClass): Boolean = windowSizeClass.widthSizeClass == WindowWidthSizeClass.Expanded
    /**
     * && binds tighter than ||, so the result is Expanded width, or Expanded height with a
     * non-Compact width (Medium width with Expanded height qualifies).
     */
    @JvmStatic fun isLargeScreen(windowSizeClass: WindowSizeClass): Boolean =
        isExpanded(windowSizeClass) || windowSizeClass.heightSizeClass == WindowHeightSizeClass.Expanded && !isCompact(windowSizeClass)

    @JvmStatic fun horizontalPadding(info: WindowSizeClass): Dp = if (isCompact(info)) 16.dp else 32.dp
    @JvmStatic fun dpForWindow(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun padding(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    /**
     * Drops the Dp unit, so 16.dp gives 16 and 32.dp gives 32.
     */
    @JvmStatic fun paddingFor(windowSizeClass: WindowSizeClass): Int = horizontalPadding(windowSizeClass).value.toInt()
    @JvmStatic fun toDimension(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun dimensionsFor(windowSizeClass: WindowSizeClass): Dp = horizontalPadding(windowSizeClass)
    @JvmStatic fun topBarHeight(windowSizeClass: WindowSizeClass): Dp = if (isCompact(windowSizeClass)) 56.dp else 64.dp
    /**
     * Infinity leaves compact content uncapped, while wider windows cap it at 600 dp.
     */
    @JvmStatic fun maxContentWidth(windowSizeClass: WindowSizeClass): Dp = if (isCompact(windowSizeClass)) Dp.Infinity else 600.dp
    @JvmStatic fun contentWidth(windowSizeClass: WindowSizeClass): Dp = maxContentWidth(windowSizeClass)
}

/** The screen's horizontal padding for this window size (WindowSizeUtils.horizontalPadding). */
val WindowSizeClass.horizontalPadding: Dp
    get() = WindowSizeUtils.horizontalPadding(this)

fun WindowSizeClass.horizontalPadding(): Dp = WindowSizeUtils.horizontalPadding(this)
