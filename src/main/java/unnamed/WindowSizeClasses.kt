/*
 * Fixed Material3 size classes: 360x640 dp is compact width, 800x1024 is medium width and 1024x800
 * is expanded width. The opt-in is needed because calculateFromSize is experimental.
 */
@file:OptIn(androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi::class)
package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object WindowSizeClasses {
    fun compactSizeClass(): WindowSizeClass = WindowSizeClass.calculateFromSize(DpSize(360.dp, 640.dp))

    fun expandedSizeClass(): WindowSizeClass = WindowSizeClass.calculateFromSize(DpSize(1024.dp, 800.dp))

    fun mediumSizeClass(): WindowSizeClass = WindowSizeClass.calculateFromSize(DpSize(800.dp, 1024.dp))
}
