/*
 * Fetches search results and maps them into a SuccessState of product items with the load-more
 * flag, or returns ErrorState on an ErrorResult.
 */
package unnamed

import com.mirarel.nextory.search.l1search.L1SearchViewModel

class SearchResultsCoroutine(
    private val viewModel: L1SearchViewModel
) : suspend () -> Any {
    override suspend operator fun invoke(): Any = viewModel.run {
        when (val result = repository.fetchResults()) {
                is SuccessResult2 -> {
                    val page = result.value
                    SuccessState(
                        page.items.map(CharacterInfo::toProductItem),
                        page.canLoadMore
                    )
                }
                is ErrorResult -> ErrorState
            }
    }
}
