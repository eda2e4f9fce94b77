package unnamed

/**
 * The kind of source a products list is loaded from; [path] is its segment in the discovery
 * products url ("discovery/v1/{path}/{id}/products").
 */
enum class CategoryType(val path: String) {
    ProductsSelection("product_selections"),
    Recommendation("recommendations"),
    Category("categories"),
    Series("series"),
    Author("authors"),
    Narrator("narrators"),
    Products("products"),
    Upcoming("upcoming")
}

typealias ProductPath = CategoryType
