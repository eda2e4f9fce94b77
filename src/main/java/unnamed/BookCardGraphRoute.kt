package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The book card graph of one product (ItemRoute.java is its compiled form). */
@Serializable
@SerialName("BookCardGraph")
data class BookCardGraphRoute(val productId: Int)
