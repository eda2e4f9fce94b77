package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the home card screen. */
@Serializable
@SerialName("com.mirarel.nextory.homecard.navigation.HomeCardRoute")
data object HomeCardRoute
