/*
 * Waits until the repository's initialization completes, then passes each conflated items update
 * to onItemsChanged.
 */
package unnamed

import kotlinx.coroutines.flow.conflate

suspend fun awaitAndCollectFlow(repository: Repository) {
        repository.initialization.completion.await()
        val snapshotFlow = repository.state().items.conflate()
        snapshotFlow.collect { items ->
            repository.onItemsChanged(items)
        }
    }
