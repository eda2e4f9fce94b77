/*
 * Runs a suspending load of the captured source from the captured owner, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCollector(
    val source: SourceKey,
    val owner: ItemSource
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = ItemSource.load(owner, source, 1)
}
