/*
 * Keeps the offline library view model's state in step with the downloaded products: each emitted
 * list becomes Empty or Items. run suspends for as long as the DAO flow keeps emitting.
 */
package unnamed

import com.mirarel.nextory.library.offline.OfflineLibraryViewModel
import kotlinx.coroutines.flow.flowOn

class OfflineLibraryLoader(
    private val viewModel: OfflineLibraryViewModel,
) {
    suspend fun run() {
        val repository = viewModel.repository
        // The downloaded products, republished on every change of the download table.
        repository.repository.dao.observeDownloadedProducts()
            .flowOn(repository.dispatcher)
            .collect { list ->
                viewModel.mutableState.value =
                    if (list.isEmpty()) OfflineLibraryUiState.Empty else OfflineLibraryUiState.Items(list)
            }
    }
}
