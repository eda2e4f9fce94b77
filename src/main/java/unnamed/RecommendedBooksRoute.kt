package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Opens the "discover next" books recommended for a product. */
@Serializable
@SerialName("com.mirarel.nextory.recommendedbooks.RecommendedBooksRoute")
data class RecommendedBooksRoute(
    val productId: Int,
)
