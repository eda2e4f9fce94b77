/*
 * Persists a search results page key entity through the ListLoader's save call.
 */
package unnamed

import com.mirarel.nextory.database.search.results.SearchResultsPageKeyEntity

suspend fun SearchResultsPageKeySaver(
    pageKeyRepository: ListLoader,
    searchResultPage: SearchResultsPageKeyEntity
) {
    pageKeyRepository.save(searchResultPage)
}
