package unnamed

import kotlinx.serialization.Serializable

/** Route of the all-reviews screen of one book. */
@Serializable
data class BookDetailRoute(val bookId: Int)
