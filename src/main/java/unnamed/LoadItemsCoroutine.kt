/*
 * Suspends while the owner loads the given items.
 */
package unnamed

class LoadItemsCoroutine(
    val owner: EntryPageRepository,
    val items: List<*>
) {
    suspend fun run() {
        owner.loadItems(items)
    }
}
