package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the error screen for a destination that is not found. */
@Serializable
@SerialName("com.mirarel.nextory.navigation.error.DestinationNotFoundRoute")
data object DestinationNotFoundRoute
