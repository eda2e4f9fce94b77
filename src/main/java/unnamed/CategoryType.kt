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
    Upcoming("upcoming");

    /** The request version of its products url: product selections are asked in v3, the rest in v1. */
    val apiVersion: String get() = if (this == ProductsSelection) "v3" else "v1"
}

typealias ProductPath = CategoryType
