package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the audio player screen inside the audio player graph. */
@Serializable
@SerialName("com.mirarel.nextory.player.player.navigation.AudioPlayerRoute")
data object AudioPlayerRoute
