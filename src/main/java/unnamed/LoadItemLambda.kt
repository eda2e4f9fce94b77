/*
 * Registers an item index as loading. If nothing is loaded and no load is running, it first
 * launches an initial load. Once the map holds maxItems entries, it sets the lock flag instead of
 * adding the index.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoadItemLambda(val state: LoadingState, val itemIndex: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = state
        if (state.loadedItems.isEmpty() && !state.isLoading.get()) {
            state.scope.launch(block = InitialLoadLambda(state, null))
        }
        val loadedItems = state.loadedItems
        if (loadedItems.size >= state.maxItems.get()) {
            state.getLogger().logTagged("Discover Performance", "Locking items")
            state.lockFlag.set(true)
        } else if (!loadedItems.keys.contains(itemIndex)) {
            state.getLogger().logTagged("Discover Performance", "Loading item added: $itemIndex")
            loadedItems[itemIndex] = false
        }
    }
}
