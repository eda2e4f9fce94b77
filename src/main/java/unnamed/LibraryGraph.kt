package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the library navigation graph. */
@Serializable
@SerialName("com.mirarel.nextory.library.navigation.LibraryGraph")
data object LibraryGraph
