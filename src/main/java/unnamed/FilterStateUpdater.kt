/*
 * Waits 100 ms, then copies the view model's current isLoading flag into its mutable UI state.
 */
package unnamed

import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

 class FilterStateUpdater(
    private val viewModel: SortAndFilterViewModel,
) {
    suspend operator fun invoke() {
        delay(100)
        // update reruns the copy if the state changes concurrently, so every other field keeps its
        // latest value.
        viewModel.mutableUiState.update {
            it.copy(
                isLoading = viewModel.isLoading.value,
            )
        }
    }
}
