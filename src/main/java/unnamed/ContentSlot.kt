package unnamed

/**
 * What a product cover shows: the cover image, the product's title (drawn over product cards and
 * read out as the cover's description), whether it is a product card, its upcoming label, and the
 * profile's state of the product (saved, completed), when known.
 */
data class ContentSlot(
    val cover: Book,
    val title: String,
    val isProductCard: Boolean = false,
    val label: ProductLabel = NoLabel,
    val userState: ProfileProduct? = null,
)
