/*
 * Lays out a draggable top bar over body content, feeding vertical drag deltas into a
 * TopAppBarScrollBehavior's height offset. The bar measures itself to set the offset limit, and on
 * release TopAppBarFlingSettle settles it using the fling velocity. The body is placed by
 * paddingTop rather than by the bar's measured size.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ScrollableAppBarContent(
    offsetY: Dp,
    scrollBehavior: TopAppBarScrollBehavior,
    paddingTop: Dp,
    appBarContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit
) {
    // Dragging up gives a negative delta, shrinking heightOffset toward heightOffsetLimit; the
    // material3 state keeps it between that limit and zero.
    val draggableState = rememberDraggableState { delta ->
        scrollBehavior.state.heightOffset = scrollBehavior.state.heightOffset + delta
    }

    // Custom "Top" AppBar
    Box(
        modifier = Modifier
            .offset(x = 0.dp, y = offsetY)
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                onDragStopped = { TopAppBarFlingSettle(scrollBehavior).settle(it) }
            )
            .onGloballyPositioned { coordinates ->
                scrollBehavior.state.heightOffsetLimit = -coordinates.size.height.toFloat()
            },
        contentAlignment = Alignment.TopStart
    ) {
        appBarContent()
    }

    // Content
    Box(
        modifier = Modifier
            .padding(top = paddingTop),
        contentAlignment = Alignment.TopStart,
    ) {
        bodyContent()
    }
}
