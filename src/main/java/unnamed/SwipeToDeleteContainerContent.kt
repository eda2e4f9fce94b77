/*
 * Draws a horizontally swipeable row above an action icon box, keeping all gesture state in a
 * shared DraggableStateHolder. On each composition it writes the container width and the threshold
 * in pixels into the holder. It then offsets the content by the holder's offsetPx and draws the
 * icon box using the same offset. When a drag ends, settle either calls onOpen and the holder's
 * threshold action, or animates the row back to zero.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.animation.core.animate
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SwipeToDeleteContainerContent(
    private val swipeState: DraggableStateHolder,
    private val content: @Composable BoxScope.() -> Unit,
    private val backgroundColor: Long,
    private val offsetDp: Dp,
    private val iconRes: Int,
    private val iconTint: Color,
    private val onOpen: () -> Unit,
) {
    /** A drag released past the threshold deletes (onOpen) and hides the item; otherwise it springs back. */
    private suspend fun settle(velocity: Float) {
        if (swipeState.fraction.value) {
            onOpen()
            swipeState.thresholdAction()
        } else {
            // Runs from the current offset to 0, starting at the release velocity, and writes each
            // frame into offsetPx; it suspends until the spring finishes.
            animate(swipeState.offsetPx.floatValue, 0f, velocity) { value, _ -> swipeState.offsetPx.floatValue = value }
        }
    }


    @Composable
    operator fun invoke(box: BoxWithConstraintsScope) {
        // Keep the container width and the swipe threshold in pixels up to date
        val maxWidth = box.constraints.maxWidth
        swipeState.stepCount.intValue = maxWidth
        // The threshold follows the current density: for example, 80.dp at density 2.75 gives 220f
        // pixels.
        swipeState.maxOffset.floatValue = with(LocalDensity.current) { offsetDp.toPx() }
        val coroutineScope = rememberCoroutineScope()
        // The offset is read inside the lambda during layout, so moving the row does not recompose
        // this function.
        val modifier = Modifier.absoluteOffset {
            IntOffset(swipeState.offsetPx.value.roundToInt(), 0)
        }
        val orientation = Orientation.Horizontal
        // While the open flag is set, dragging is turned off, so a row that has been opened cannot
        // be dragged again.
        val isDragEnabled = !swipeState.fraction.value
        // settle is launched in the remembered composition scope, so the settling work runs until
        // this composable leaves composition.
        val suspendLambda: suspend CoroutineScope.(Float) -> Unit = { velocity ->
            coroutineScope.launch { settle(velocity) }
        }

        Box(
            modifier = modifier.draggable(
                state = swipeState.draggableState,
                orientation = orientation,
                enabled = isDragEnabled,
                onDragStopped = suspendLambda
            ), contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        val actionModifier = with(box) { Modifier.matchParentSize() }
        // Reading offsetPx here during composition makes the icon box recompose on every offset
        // change during a drag.
        val floatValue = swipeState.offsetPx.value
        val swipeActionContent: @Composable () -> Unit = {
            Icon(painterResource(iconRes), contentDescription = null, tint = iconTint)
        }

        // The box fills the parent through matchParentSize, and backgroundColor's bits are used as
        // Compose's packed Color value through toULong.
        ActionIconBox(
            offset = floatValue,
            modifier = actionModifier,
            color = Color(backgroundColor.toULong()),
            content = swipeActionContent
        )
    }
}
