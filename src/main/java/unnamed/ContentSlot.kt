package unnamed

/**
 * What a product cover shows: the cover image, the product's title (drawn over product cards and
 * read out as the cover's description), whether it is a product card, and its upcoming label.
 */
data class ContentSlot(
    val cover: Book,
    val title: String,
    val isProductCard: Boolean = false,
    val label: ProductLabel = NoLabel,
)
