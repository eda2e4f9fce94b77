package unnamed

/** Suspend lambda that passes [entries] to [ProductListLoader]. */
class ProductListLoadLambda(
    val self: ProductListLoader,
    val entries: List<EbookEntity>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Runs on each invocation; nothing here guards repeated calls.
        ProductListLoader.loadProducts(self, entries)
    }
}
