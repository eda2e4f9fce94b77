/*
 * Maps a 0..1 slider value onto the horizontal scroll of a row of equal, empty boxes, so the user
 * changes the value by scrolling the row. When positionState is not DraggingPositionState, effects
 * scroll the row to the value, animated while playing. During a drag, scroll offsets flow back
 * through sliderValueFlow into onValueChange. A new press calls onValueChangeStart, and a release
 * after scrolling stops signals sliderEvents, which runs onValueChangeFinish;
 * FadingVisibilityWrapper fades its content in and out.
 */
package unnamed

import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.EaseOutQuint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.ceil
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.paging.LoadType

@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun WaveProgressSlider(
    positionState: InitParams,
    isPlaying: Boolean,
    sliderValue: Float,
    onValueChangeFinish: () -> Unit,
    onValueChangeStart: () -> Unit,
    onValueChange: (Float) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    waveColor: LoadType,
) {
    // Measured pixel width of the Box, 0 until the first layout pass sets it; a new width
    // recomputes the step count and the padding.
    var width by remember {
        mutableIntStateOf(0)
    }
    val density = LocalDensity.current
    val widthDp = remember(width) {
        derivedStateOf { with(density) { width.toDp() } }
    }
    // Pixel width of one step, taken from sliderWidth at the density of the first composition; at
    // density 2.0 it is 750 px.
    val stepWidthPx = remember {
        with(density) { sliderWidth.toPx() }
    }
    val totalSteps = remember(waveColor, width) {
        // Number of steps needed to cover the measured width, at least one.
        val visibleSteps = if (width == 0) 1 else ceil(width / stepWidthPx).toInt().coerceAtLeast(1)
        derivedStateOf { visibleSteps }
    }
    // Highest step the value maps to: with a width of 1080 px and 750 px steps, totalSteps is
    // ceil(1.44) = 2, so this is 1; with a single step it is 0.
    val lastStepIndex = remember(waveColor, totalSteps.value) {
        derivedStateOf { (totalSteps.value - 1).coerceAtLeast(0) }
    }
    val sliderValueFlow = remember {
        MutableStateFlow(sliderValue)
    }
    // Forwards each distinct value of sliderValueFlow to onValueChange; a StateFlow gives a new
    // collector its current value first, so a restart also reports the value held at that moment.
    LaunchedEffect(waveColor, onValueChange) {
        sliderValueFlow.collect { value ->
            onValueChange(value)
        }
    }
    val lazyListState = rememberLazyListState(0, 0)
    val pointerEvent = remember {
        mutableStateOf<PointerEvent?>(null)
    }
    val isScrolling = remember {
        derivedStateOf { lazyListState.isScrollInProgress }
    }
    val layoutInfo = remember {
        derivedStateOf { lazyListState.layoutInfo }
    }
    // Keyed on the load type itself so the effects below restart when it changes.
    val waveValue = waveColor
    // Restarts whenever the value, state, step count or leading padding changes, so the row is
    // placed again once the measured width has produced its padding.
    LaunchedEffect(
        sliderValue,
        positionState,
        waveValue,
        isPlaying,
        totalSteps.value,
        layoutInfo.value.beforeContentPadding
    ) {
        if (positionState !is DraggingPositionState) {
            // With 750 px steps and lastStepIndex 1, value 0.4 gives 300 px, so index 0 and offset
            // 300; value 1.0 gives index 1 and offset 0.
            val targetPx = sliderValue * lastStepIndex.value * stepWidthPx
            val index = (targetPx / stepWidthPx).toInt()
            val offset = (targetPx - index * stepWidthPx).toInt()
            if (isPlaying) {
                lazyListState.animateScrollToItem(index, offset)
            } else {
                lazyListState.scrollToItem(index, offset)
            }
        }
    }
    // Only during a drag does scrolling become a value; every item is stepWidthPx wide, so index
    // times step plus the in-item offset is the distance scrolled.
    LaunchedEffect(waveValue, positionState) {
        if (positionState is DraggingPositionState) {
            snapshotFlow {
                lazyListState.firstVisibleItemIndex * stepWidthPx + lazyListState.firstVisibleItemScrollOffset
            }.collect { scrolledPx ->
                val maxPx = lastStepIndex.value * stepWidthPx
                // With one step maxPx is 0 and the value is left alone instead of divided by zero;
                // otherwise 600 px out of 750 px gives 0.8.
                if (maxPx > 0f) {
                    sliderValueFlow.value = (scrolledPx / maxPx).coerceIn(0f, 1f)
                }
            }
        }
    }
    val scope = rememberCoroutineScope()
    val finishJob = remember {
        mutableStateOf<Job?>(null)
    }
    val sliderEvents = remember {
        MutableSharedFlow<Unit>()
    }
    // Each signal cancels a finish call that is still pending and launches a new one in the
    // composition scope.
    LaunchedEffect(onValueChangeFinish) {
        sliderEvents.collect {
            finishJob.value?.cancel()
            finishJob.value = scope.launch {
                onValueChangeFinish()
            }
        }
    }
    val sliderEvent = pointerEvent.value
    val scrolling = isScrolling.value
    // Runs on each change of the pressed event or the scrolling flag, so the end signal waits for
    // the finger to lift and for any fling to settle.
    LaunchedEffect(sliderEvent, scrolling) {
        // A released pointer on a list that has stopped scrolling ends the drag.
        if (positionState is DraggingPositionState && pointerEvent.value == null && !isScrolling.value) {
            sliderEvents.emit(Unit)
        }
    }
    // Runs during composition: outside a drag the flow follows the caller's value, and the
    // collector reports it only when it differs from the value already held.
    if (positionState !is DraggingPositionState) {
        sliderValueFlow.value = sliderValue
    }
    Box(
        modifier = modifier.fillMaxSize().onGloballyPositioned {
            width = it.size.width
        }
    ) {
        // Providing null means no overscroll effect is drawn at the row's ends.
        CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
            LazyRow(
                state = lazyListState,
                userScrollEnabled = enabled,
                contentPadding = PaddingValues(horizontal = widthDp.value / 2),
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(enabled) {
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent()
                                val pressed = event.changes.any { it.pressed }
                                // onValueChangeStart fires only on the change from no pressed
                                // pointer to a pressed one, not on every event while the pointer
                                // is held.
                                if (pressed && pointerEvent.value == null) {
                                    onValueChangeStart()
                                }
                                pointerEvent.value = if (pressed) event else null
                            }
                        }
                    },
            ) {
                // The boxes draw nothing; they only give the row a scroll length of totalSteps
                // times sliderWidth.
                items(totalSteps.value) {
                    Box(modifier = Modifier.width(sliderWidth).fillMaxHeight())
                }
            }
        }
    }
}

/**
 * Fades content to full opacity over 400 ms when visible and down to 0.1 over 50 ms when not; the
 * content stays composed at low opacity.
 */
@Composable
internal fun FadingVisibilityWrapper(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    // Starts false and is set from an effect, so content that is visible from its first
    // composition still fades in from 0.1.
    val isVisible = remember {
        mutableStateOf(false)
    }
    val showSliderSpec = tween<Float>(400, easing = EaseOut)
    val hideSliderSpec = tween<Float>(50, easing = EaseOutQuint)
    LaunchedEffect(visible) {
        isVisible.value = visible
    }
    // The spec follows the new target: rising toward 1 uses the slow show tween, and falling to
    // 0.1 uses the quick hide tween.
    val alpha = animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0.1f,
        animationSpec = if (isVisible.value) showSliderSpec else hideSliderSpec,
        label = "SliderAlphaAnimation",
    )
    Box(
        modifier = Modifier.graphicsLayer(alpha = alpha.value)
    ) {
        content()
    }
}

/**
 * Width of each step box, and the scroll length that one step of the value covers.
 */
public val sliderWidth: Dp = 375.dp
