/*
 * Loads one magazine brand for its view model and publishes the result as UI state. The repository
 * is queried for the routed id. On success the state is replaced as a whole, with a shared
 * follow-state flow and the social flag written to effects. On error only the loading and error
 * fields of the current state change.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

class MagazineBrandLoader(
    private val viewModel: MagazineBrandViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun load() {
        val usage = viewModel.repository.emitUsage(viewModel.route.id)
        when (usage) {
            is SuccessResult2 -> {
                val seriesInfo: SeriesInfo2 = usage.value
                val repository = viewModel.repository
                val id = viewModel.route.id
                // Follow state for this brand, recomputed whenever the repository emits a new non-null value
                val followFlow = FlowDefaults.observe(repository.updates, false, 3)
                    .filterNotNull()
                    .transformLatest { emitAll(repository.isFollowing(id)) }
                    .flowOn(repository.dispatcher)
                // Direct assignment drops any earlier state. The publisher comes from the route
                // title, not from the fetched info.
                viewModel.mutableUiState.value = MagazineBrandViewState(
                    title = seriesInfo.title,
                    publisher = viewModel.route.title,
                    authors = seriesInfo.authors,
                    narrators = seriesInfo.narrators,
                    isFollowState = MappedFlow(followFlow, 7)
                        .share(viewModel.viewModelScope),
                    isLoading = false,
                    error = null
                )
                viewModel.effects.value = seriesInfo.socialMetaInfo.isEnabled
            }
            is ErrorResult -> {
                // update keeps the existing fields and only clears loading and stores the error.
                viewModel.mutableUiState.update { it.copy(isLoading = false, error = usage.error) }
            }
        }
    }
}
