/*
 * Forwards a filter selection and a query string to the view model's filter repository.
 */
package unnamed

import com.mirarel.nextory.search.SearchScreenViewModel

class SearchQueryRunner {
    suspend inline operator fun invoke(
        scope: SearchScreenViewModel,
        filter: FlaggedEntry,
        query: String
    ) {
        scope.filterRepository.sendSelection(filter, query,)
    }

}
