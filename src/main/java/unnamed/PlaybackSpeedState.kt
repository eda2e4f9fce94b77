package unnamed

import android.os.Bundle

/**
 * Playback speed sheet state: the content it is for, its current speed and the speeds offered.
 */
data class PlaybackSpeedState(
    val contentId: Long,
    val currentSpeed: Float,
    val extras: Bundle,
    val speeds: List<Float>,
)
