package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the offline library screen. */
@Serializable
@SerialName("com.mirarel.nextory.library.offline.navigation.OfflineLibraryRoute")
data object OfflineLibraryRoute
