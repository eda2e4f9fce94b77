package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Deletes the search-history entry [query] of the current profile (SearchScreenKt's deleteSearchHistoryEntry). */
class SearchQueryCoroutine(
    private val viewModel: SearchScreenViewModel,
    private val query: String,
) {
    /**
     * The scope is unused, and the call suspends until the entry is deleted.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        val profileId = (viewModel.sessionManager.observeProfiles().filterNotNull().first() as Number).toLong()
        viewModel.searchRepository.services.dao.delete(query, profileId)
    }
}
