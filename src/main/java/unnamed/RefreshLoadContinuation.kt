/*
 * Passes the products to the repository's refreshItems and suspends until it finishes.
 */
package unnamed

suspend fun RefreshRepository.refreshLoad(items: List<Product>) {
    refreshItems(items)
}
