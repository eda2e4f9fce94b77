package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.CoroutineScope

class SearchQueryCoroutine(
    private val viewModel: SearchScreenViewModel,
    private val query: String,
) {
    /**
     * The scope is unused, and the call suspends until the search returns.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.libraryRepository.search(query)
    }
}
