package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Route of the sleep timer sheet for one media item.
 */
@Serializable
@SerialName("com.mirarel.nextory.player.sleep.navigation.SleepTimerRoute")
data class SleepTimerRoute(val mediaId: String, val isPreview: Boolean)
