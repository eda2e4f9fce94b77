package unnamed

/** Look of a product card. */
enum class CardStyle {
    Library,
    BookCard,
}
