/*
 * Passes the given list straight to storeItems on the collection repository.
 */
package unnamed

suspend fun CollectionRepositoryImpl.saveItems(list: List<*>) {
    storeItems(list)
}
