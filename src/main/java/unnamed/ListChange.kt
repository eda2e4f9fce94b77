package unnamed

/** One pending change of a product's membership in a list: added to or removed from listId. */
data class ListChange(
    val productId: Int,
    val listId: String,
    val action: ListAction,
)
