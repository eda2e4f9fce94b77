package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the audio player graph: the media to play and how the player opens. The defaults let
 * the player activity's own view model read it from an intent that names only the media id.
 */
@Serializable
data class MainNavigationRoute(
    val mediaId: String,
    val playWhenReady: Boolean = false,
    val isPreview: Boolean = false,
    val delayThenPlay: Boolean = false,
    val startPositionMs: Long? = null,
    val smilPlaylist: Boolean = false,
)
