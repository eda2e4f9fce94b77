/*
 * Forwards the items to ListLoader2.loadItems with this loader as its first argument.
 */
package unnamed

suspend fun ListLoader2.loadListItems(items: List<*>) {
        ListLoader2.loadItems(this, items)
    }
