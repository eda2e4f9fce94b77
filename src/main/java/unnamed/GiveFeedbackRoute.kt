package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the give-feedback screen: where it was opened from and, when about a book, the product,
 * its format and the feedback type, all as the strings the screen parses.
 */
@Serializable
data class GiveFeedbackRoute(
    val source: String,
    val productId: String? = null,
    val format: String? = null,
    val type: String? = null,
)
