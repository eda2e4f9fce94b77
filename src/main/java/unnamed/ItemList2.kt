package unnamed

/** One fetched page of products. */
data class ItemList2(val items: List<Product>)
