package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the home card screen behind its loader. */
@Serializable
@SerialName("com.mirarel.nextory.homecard.navigation.HomeCardRouteWithLoader")
data object HomeCardRouteWithLoader
