package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the library screen. */
@Serializable
@SerialName("com.mirarel.nextory.library.navigation.LibraryRoute")
data object LibraryRoute
