/*
 * Restarts collection of the search model's items flow. Each item goes to a SearchStateUpdater,
 * and the new job is stored on the model.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.search.l1search.L1SearchViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class L1SearchCollectLambda(
    private val model: L1SearchViewModel
) {
    operator fun invoke(scope: CoroutineScope) {
        // The previous job is cancelled first, so repeated calls leave at most one collector
        // applying updates to the state.
        val collectionJob = model.collectionJob
        if (collectionJob != null) {
            collectionJob.cancel()
        }

        val ab = SearchStateUpdater(model,null)

        model.collectionJob = model.itemsFlow
            .onEach { ab.invoke(it, null) }
            .launchIn(model.viewModelScope)
    }
}
