/*
 * Turns each value from an upstream flow into a search result and emits it downstream, with kind
 * choosing how. Kind 0 treats the value as a query string and emits the repository search result
 * after ResultFactory.unwrap. Any other kind treats the value as a SearchRequest. A request with
 * tags or genres becomes a filtered result, one with only languages or formats becomes grouped
 * pages, and one with none of these becomes an empty result.
 */
package unnamed

import com.mirarel.nextory.database.search.results.SearchResultsPageKeyDao
import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

class SearchPageCollector(
        val downstream: FlowCollector<Any?>,
        val viewModel: SearchScreenViewModel,
        val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Each incoming value yields exactly one downstream emission. The casts throw
     * ClassCastException if the value is not the type that kind expects.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val query = value as String
                downstream.emit(ResultFactory.unwrap(viewModel.searchRepository.search(query)))
            }
            else -> {
                val request = value as SearchRequest
                val tags = request.tags
                val genres = request.genres
                val query = request.query
                val result = if (tags.isEmpty() && genres.isEmpty()) {
                    val languages = request.languages
                    val formats = request.formats
                    if (languages.isEmpty() && formats.isEmpty()) {
                        EmptySearchResult(query)
                    } else {
                        // Languages come before formats, and only the first 10 keys become pages:
                        // 7 languages and 5 formats give all 7 languages plus the first 3 formats.
                        // Filters and sort settings are read from filterState while this value is
                        // collected, so each page uses the state as it was at that moment.
                        GroupedSearchResults(
                            query = query,
                            pages =
                                    listOf(languages, formats).flatten().take(10)
                                    .map { key ->
                                        val flow =
                                                viewModel.searchBooks(
                                                        key,
                                                        FilterStateMapper.toFilterList(
                                                                viewModel.filterState.value
                                                        ),
                                                        viewModel.filterState.value.sortKey?.value,
                                                        viewModel.filterState.value.sortOrder()
                                                )
                                        // Stored page key for this query, mapped and observed on the repository's dispatcher
                                        val pageKeyFlow =
                                                MappedFlow(
                                                        (viewModel.searchRepository.database.pageKeyDao as SearchResultsPageKeyDao)
                                                                .observeKey(key),
                                                        11
                                                )
                                                        .flowOn(
                                                                viewModel.searchRepository.dispatcher
                                                        )
                                        // Each page's query is its language or format key, not the
                                        // request's query.
                                        SearchPageItem(
                                                query = key,
                                                pagingFlow = flow,
                                                isInitialLoadingFlow = pageKeyFlow,
                                        )
                                    }
                        )
                    }
                } else {
                    // Only the first three genres are kept, while tags pass through whole.
                    FilteredSearchResults(
                            query = query,
                            tags = tags,
                            genres = genres.take(3),
                    )
                }
                downstream.emit(result)
            }
        }
    }
}
