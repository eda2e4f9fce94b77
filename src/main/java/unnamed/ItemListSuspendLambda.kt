/*
 * Suspend function object forwarding its owner and items to ItemListStore.applyItems.
 */
package unnamed

class ItemListSuspendLambda(
    private val owner: ItemListStore,
    private val items: List<*>,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        ItemListStore.applyItems(owner, items)
    }
}
