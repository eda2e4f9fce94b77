/*
 * Builds the composable content for a bottom-sheet destination. It converts the window container
 * height from pixels to dp and derives an available height from the window insets. That height is
 * capped by a fixed maximum and bounds a box, and the sheet routes are shown in a top-aligned
 * column inside it. The back stack entry argument is ignored.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Content of a bottom-sheet destination: the sheet routes, limited in height by the
 * window height, and only shown while the lifecycle owner is not destroyed.
 */
fun nxBottomSheetContent(
    windowSizeClass: WindowSizeClass,
    sheetHost: SheetHost,
    onOpenFullPlayer: SheetAction,
    onMiniPlayerSeriesInfoClick: SheetAction,
): @Composable ColumnScope.(NavBackStackEntry) -> Unit = { _ ->
    val containerHeightPx = LocalWindowInfo.current.containerSize.height
    val containerHeight = with(LocalDensity.current) { containerHeightPx.toDp() }
    val maxHeight = DpMath.limit(SheetInsets.availableHeight(WindowInsets, containerHeight), Dimens2.maxSheetHeight)

    Box(
        modifier = Modifier.heightIn(max = maxHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This is a plain read, not snapshot state, so a lifecycle change alone does not cause
            // recomposition.
            val currentState = LocalLifecycleOwner.current.lifecycle.currentState
            if (currentState != Lifecycle.State.DESTROYED) {
                // Keyed on sheetHost, so the callback is only recreated when the host changes.
                val onDismiss = remember(sheetHost) { SheetHostCallback(sheetHost, 3) }
                SheetRoutesRegistry.Content(
                    windowSizeClass,
                    onDismiss,
                    onOpenFullPlayer,
                    onMiniPlayerSeriesInfoClick,
                    null,
                )
            }
        }
    }
}
