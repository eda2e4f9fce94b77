package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the home loader screen. */
@Serializable
@SerialName("com.mirarel.nextory.homecard.loader.navigation.HomeLoaderRoute")
data object HomeLoaderRoute
