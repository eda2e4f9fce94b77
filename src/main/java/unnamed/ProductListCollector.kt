/*
 * Emits a fixed list of items into a sink through CollectHelper.
 */
package unnamed

private class ProductListCollector(private val items: List<Any>) {
    suspend operator fun invoke(target: ItemSink) {
        CollectHelper.emitItems(items, target)
    }
}
