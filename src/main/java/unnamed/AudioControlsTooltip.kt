/*
 * Draws a full-width wave progress slider for audio playback inside a Box, with horizontal padding
 * only in the mini player. Every slider interaction (tap, pause or a visibility request) writes
 * the current wall-clock millis into showSliderLatestTime, so the caller can tell how recently the
 * slider was used.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.AudioControlsTooltip(
    sliderHeight: Dp,
    position: Long,
    duration: Long,
    playbackState: PlaybackState,
    showSlider: Boolean,
    setShowSlider: (Boolean) -> Unit,
    onTapProgress: () -> Unit,
    onLongTapProgress: (Boolean) -> Unit,
    isMiniPlayer: Boolean,
    showSliderLatestTime: MutableLongState
) {
    // A duration below 1 (zero or negative) becomes 1f so the range 0..durationFloat is never
    // empty; for example, duration 0 gives 0f..1f and 5000 gives 0f..5000f.
    val durationFloat = if (duration >= 1) {
        duration.toFloat()
    } else 1f
    WaveProgressSlider(
        modifier = Modifier
            .fillMaxWidth()
            .height(sliderHeight)
            .padding(
                horizontal = if (isMiniPlayer) Dimens2.horizontalPadding else 0.dp,
            ),
        playbackState = playbackState,
        isVisible = showSlider,
        position = position.toFloat(),
        onTap = {
            onTapProgress.invoke()
            setShowSlider.invoke(true)
            showSliderLatestTime.longValue = System.currentTimeMillis()
        },
        onPaused = {
            onLongTapProgress.invoke(true)
            showSliderLatestTime.longValue = System.currentTimeMillis()
        },
        setShowSlider = { _ ->
            showSliderLatestTime.longValue = System.currentTimeMillis()
        },
        sliderParams = SliderParams(0f, durationFloat)
    )
}
