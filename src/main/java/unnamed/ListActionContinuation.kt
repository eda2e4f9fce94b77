package unnamed

/**
 * Suspendable action that hands [items] to [owner].
 *
 * @property owner The handler that processes the items.
 * @property items The items to process.
 */
internal class ListActionContinuation(
    val owner: ItemListHandler,
    val items: List<Any>,
) {
    /**
     * Suspends for as long as processItems does; the list is passed as is, even when empty.
     */
    suspend fun run() {
        owner.processItems(items)
    }
}
