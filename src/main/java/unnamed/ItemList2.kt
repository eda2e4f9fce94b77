package unnamed

/** One fetched page: products (LambdaDispatcher2 also pages author and brand items through it). */
data class ItemList2(val items: List<Product>)
