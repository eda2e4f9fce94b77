package unnamed

import com.mirarel.nextory.library.offline.OfflineLibraryViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformLatest

class OfflineLibraryLoader(
    private val viewModel: OfflineLibraryViewModel,
) {
    suspend fun run() {
        val repository = viewModel.repository
        // transformLatest cancels a product load still in progress whenever a newer non-null
        // content state arrives.
        observe(repository.contentState, false, 3)
            .filterNotNull()
            .transformLatest<Any, Any?> { DownloadedProductsFlow(this, repository, it as SubscriptionAndTime, true) }
            .collect {
                val list = it as List<*>
                viewModel.mutableState.value =
                    if (list.isEmpty()) OfflineLibraryUiState.Empty else OfflineLibraryUiState.Items(list)
            }
    }
}
