package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the audio player graph: the media to play and how the player opens.
 */
@Serializable
data class MainNavigationRoute(
    val mediaId: String,
    val playWhenReady: Boolean,
    val showFullPlayer: Boolean,
    val delayThenPlay: Boolean,
    val startPositionMs: Long?,
    val smilPlaylist: Boolean,
)
