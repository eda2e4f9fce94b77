package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the playback speed sheet for one media item.
 */
@Serializable
@SerialName("com.mirarel.nextory.player.speed.navigation.PlaybackSpeedRoute")
data class PlaybackSpeedRoute(val mediaId: String)
