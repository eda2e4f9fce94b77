/*
 * Runs one search for a query and a filter set. It loads the facets, builds a results view state
 * and writes it into the view model's UI state. It then saves the query to the profile's history
 * and, for searches not served from cache, logs an analytics event. The saved "firstSearch" flag
 * is read for the event label and then cleared, so only the first logged search is tagged as a
 * start. The extension functions below turn facet responses into filter items.
 */
package unnamed

import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.search.SearchScreenViewModel
import kotlinx.coroutines.flow.update
import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity
import java.time.Instant
import com.mirarel.nextory.network.facets.FacetListResponse
import com.mirarel.nextory.network.facets.FacetResponse

class SearchExecution(
    private val queryText: String,
    private val viewModel: SearchScreenViewModel,
    private val filters: FilterSet,
    private val fromCache: Boolean,
    private val source: SearchMethod
) {
    suspend fun run() {
        val trimmedQuery = queryText.trim()
        // One copy of the filters is passed to both the facet load and the book search.
        val filterList = ArrayList(filters.filters)

        // A failed load gives null facets, so there is no series bucket, the attribute list is
        // empty and the logged product count is 0.
        val facets = viewModel.settings
            .loadBanners(trimmedQuery, filterList)
            .getOrNull()

        // A bucket is made only when more than one Series facet exists: 2 facets give
        // SeriesBucket(2), and 1 facet gives null.
        val seriesBucket = facets
            ?.toAttributeList()
            ?.filterByAttribute(AttributeName.Series)
            ?.size
            ?.takeIf { it > 1 }
            ?.let { SeriesBucket(it) }

        val caller = viewModel.sessionManager.captureCallerTrace()
        // If there is no caller trace, the search is treated as not a kids search.
        val isChild = caller?.isKids() ?: false
        val attributes = facets?.toAttributeList() ?: emptyList()

        viewModel.mutableUiState.update { currentState ->
            // Any chosen filter or a sort other than the initial one counts as changed.
            val hasChanged = filters.filters.isNotEmpty() || filters.sortOption != filters.initialSortKey

            // Kids searches restrict FormatType as well as Language.
            val restrictedTypes = if (isChild) {
                listOf(AttributeName.FormatType, AttributeName.Language)
            } else {
                listOf(AttributeName.Language)
            }

            val viewState = ResultsViewState(
                queryText,
                SearchScreenViewModel.searchBooks(
                    viewModel,
                    trimmedQuery,
                    filterList,
                    filters.sortOption?.value,
                    filters.sortOption != filters.initialSortKey
                ),
                seriesBucket,
                if (fromCache) {
                    // A cached run reuses the magazines flow of a results state that is already
                    // shown, and starts a new paged search only when there is none.
                    val existing = (currentState.searchState as? ResultsState)
                        ?.viewState
                        ?.magazinesFlow
                    existing ?: SearchScreenViewModel.searchPaged(viewModel, trimmedQuery)
                } else {
                    SearchScreenViewModel.searchPaged(viewModel, trimmedQuery)
                },
                if (isChild) {
                    // Kids searches get each facet grouped with its values, and other searches get
                    // a flat list of chips.
                    attributes.toItems()
                } else {
                    ProductsListItemsLoaded(attributes.toLoadedItems())
                },
                viewModel.resultsFlow,
            )

            // The mask keeps every other field of the current state.
            SearchScreenViewState.copy(
                currentState, queryText, null, null, null, ResultsState(viewState), null, null,
                hasChanged, restrictedTypes, fromCache, false, 1134
            )
        }

        // History is written after the UI update, whether or not the results came from cache.
        recordSearch(trimmedQuery)

        if (!fromCache) {
            // If the "firstSearch" flag is missing, it counts as true, so the label is "Search
            // start".
            viewModel.analyticsManager.logEvent(
                SearchEvent(
                    viewModel.queryFlow.value,
                    trimmedQuery,
                    source,
                    facets?.productsCount ?: 0,
                    when (viewModel.savedStateHandle.get<Boolean>("firstSearch") ?: true) {
                        true -> "Search start"
                        false -> "Search results"
                    }
                )
            )
        }

        // The flag is cleared even after cached runs, so later logged searches are labelled
        // "Search results".
        viewModel.savedStateHandle["firstSearch"] = false
    }

    /** Stores the query in the active profile's search history, keeping its 5 latest entries. */
    private suspend fun recordSearch(query: String) {
        // If there is no active profile, nothing is stored.
        val profileId = viewModel.sessionManager.getActiveProfile()?.id ?: return
        val dao = viewModel.searchRepository.services.dao
        dao.upsert(SearchHistoryEntryEntity(profileId, query, Instant.now()))
        dao.deleteOldEntries(profileId)
    }
}

/** The facets of a search response as a list. */
fun FacetListResponse.toAttributeList(): List<FacetResponse> = facets

/** The facets of [name]'s attribute. */
fun List<FacetResponse>.filterByAttribute(name: AttributeName): List<FacetResponse> =
    filter { it.attribute.equals(name.name, ignoreCase = true) }

/**
 * The index becomes the filter id, and the item is enabled only when the facet has values.
 */
private fun FacetResponse.toNavItem(index: Int) =
    CategoryFilter(index, attribute, TextFilterLabel(attribute), !values.isNullOrEmpty())

/** One filter chip a facet. */
fun List<FacetResponse>.toLoadedItems(): List<NavItem> = mapIndexed { i, f -> f.toNavItem(i) }

/** Each facet with its values as sub-filters. */
fun List<FacetResponse>.toItems(): ProductsListItems = ProductsListItemsGrouped(
    mapIndexed { i, f ->
        FilterWithSubFilters(f.toNavItem(i), f.values.orEmpty().map {
            // A missing id becomes 0, a missing display name falls back to the text, and the
            // sub-filter is enabled only when its count is positive.
            CategoryFilter(it.id ?: 0, it.text, TextFilterLabel(it.displayName ?: it.text), it.count > 0)
        })
    }
)
