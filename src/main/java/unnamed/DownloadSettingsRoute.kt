package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the download settings screen. */
@Serializable
@SerialName("com.mirarel.nextory.profile.downloadsettings.navigation.DownloadSettingsRoute")
data object DownloadSettingsRoute
