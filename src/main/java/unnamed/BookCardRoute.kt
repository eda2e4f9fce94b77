package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Route of the book card graph. */
@Serializable
@SerialName("com.mirarel.nextory.bookcard.navigation.BookCardRoute")
data object BookCardRoute
