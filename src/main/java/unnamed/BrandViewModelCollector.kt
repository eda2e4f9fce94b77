/*
 * Feeds viewModel.pendingResult with follow states. It watches the brand store, skips null brands,
 * and switches to the follow-state flow for each brand using the route's variant. collect suspends
 * for as long as that chain keeps emitting.
 */
package unnamed

import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn

class BrandViewModelCollector(
    private val viewModel: MagazineBrandViewModel
) {
    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collect() {
        val repository = viewModel.repository
        val variant = viewModel.route.variant
        repository.brandStore.observe().filterNotNull()
            .flatMapLatest {
                repository.getBrandFollowStateFlow(
                    it,
                    variant
                )
            }
            .flowOn(repository.dispatcher)
            .collect(viewModel.pendingResult)
    }
}
