package unnamed

/**
 * What a list or card shows: single items (product, magazine, series, character) or whole lists.
 */
enum class ContentType {
    Product,
    Magazine,
    Series,
    Character,
    Products,
    ProductsFromCategory
}
