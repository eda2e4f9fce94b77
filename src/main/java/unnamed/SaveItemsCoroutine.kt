/*
 * Wraps storing the list in a suspend lambda; nothing is stored until it runs.
 */
package unnamed

internal fun saveItems(localRepository: FilterOptionWriter, items: List<*>): suspend () -> Unit = {
    localRepository.storeItems(items)
}
