/*
 * Saves the given items by passing the holder itself to its own saveProducts.
 */
package unnamed

internal class SaveProductsTask(
    private val repository: LibraryPageKeyDaoHolder,
    private val items: List<Any?>,
) {
    suspend fun run() {
        LibraryPageKeyDaoHolder.saveProducts(repository, items)
    }
}
