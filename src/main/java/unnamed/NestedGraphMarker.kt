package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the first-level search screen (serial name L1SearchRoute). */
@Serializable
@SerialName("com.mirarel.nextory.search.l1search.navigation.L1SearchRoute")
data object NestedGraphMarker
