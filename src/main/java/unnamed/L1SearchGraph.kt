package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the first-level search navigation graph. */
@Serializable
@SerialName("com.mirarel.nextory.search.l1search.navigation.L1SearchGraph")
data object L1SearchGraph
