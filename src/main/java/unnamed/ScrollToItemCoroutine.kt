/*
 * Keeps a lazy list's scroll position in step with playback progress. Unless the user is dragging
 * or auto-scroll is off, it maps progress to a pixel position, then jumps there when it is far and
 * animates when it is near.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class ScrollToItemCoroutine(
    val playbackState: PlaybackState,
    val autoScroll: Boolean,
    val listState: LazyListState,
    val itemSize: Float,
    val progress: Float,
    val sliderCallbackHolder: SliderCallbackHolder,
    val scaleState: State<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (playbackState !is DraggingPositionState && autoScroll) {
            val firstIndex = listState.firstVisibleItemIndex.toFloat()
            // The position assumes every item is itemSize pixels: index 3 with offset 20 and
            // itemSize 100 gives 320.
            val currentPosition = firstIndex * itemSize + listState.firstVisibleItemScrollOffset
            // Negative progress is clamped to 0. Progress is scaled by the list's total length and
            // divided by the slider width, so progress equal to the width reaches the end.
            val targetPosition =
                (if (progress < 0.0F) 0.0F else progress) * listState.layoutInfo.totalItemsCount * itemSize /
                    (sliderCallbackHolder as SliderParams).width
            val roundedTarget = targetPosition.toInt().toFloat()
            // With itemSize 10 and a scale of 2, the threshold is 16000 × 10 / 2 = 80000 pixels.
            val jumpThreshold = 16000L * itemSize / scaleState.value
            val index = (roundedTarget / itemSize).toInt()
            val offset = (roundedTarget % itemSize).toInt()
            // Far targets are jumped to, near ones are animated
            if (abs(currentPosition - targetPosition) > jumpThreshold) {
                // A target exactly at the end names an index one past the last item, so instead it
                // scrolls to the last item at an offset of one item.
                if (index == listState.layoutInfo.totalItemsCount && offset == 0) {
                    val lastIndex = listState.layoutInfo.totalItemsCount - 1
                    // An empty list gives lastIndex -1, which is clamped to 0.
                    listState.scrollToItem(if (lastIndex < 0) 0 else lastIndex, itemSize.toInt())
                } else {
                    listState.scrollToItem(index, offset)
                }
            } else {
                listState.animateScrollToItem(index, offset)
            }
        }
    }
}
