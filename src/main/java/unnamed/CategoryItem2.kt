package unnamed

/** A product of a list with its download state and its formats' prices (a library or car home row). */
data class CategoryItem2(val product: Product, val state: MediaUrls?, val pricing: Any?)
