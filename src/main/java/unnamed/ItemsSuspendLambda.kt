/*
 * Suspending action that passes its repository and items to processItems.
 */
package unnamed

class ItemsSuspendLambda(private val repository: ItemsRepository, private val items: List<Item>) : suspend () -> Unit {
    override suspend fun invoke() { ItemsRepository.processItems(repository, items) }
}
