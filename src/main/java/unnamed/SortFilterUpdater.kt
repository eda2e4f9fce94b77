/*
 * Loads facet data for the sort-and-filter screen and turns it into filter groups in the view
 * model's UI state. The route type picks the loader: search loads by query, and generic loads by
 * list id and facet type, both applying the active filters. On success, the format, category and
 * "more filters" groups are built and written with a compare-and-set retry loop. On failure, only
 * the error is written. In both cases isLoading is cleared once the write lands.
 */
package unnamed

import com.mirarel.nextory.R
import com.mirarel.nextory.models.facets.AttributeName
import com.mirarel.nextory.models.facets.AttributeValue.Formats
import com.mirarel.nextory.network.facets.FacetListResponse
import com.mirarel.nextory.network.facets.FacetResponse
import com.mirarel.nextory.network.facets.ValueResponse
import com.mirarel.nextory.sortandfilters.SortAndFilterType
import com.mirarel.nextory.sortandfilters.SortAndFilterViewModel

class SortFilterUpdater(
    private val viewModel: SortAndFilterViewModel
) {
    suspend operator fun invoke() {
        val currentRoute = viewModel.route
        val currentRepository = viewModel.filterRepository
        val uiStateFlow = viewModel.mutableUiState
        // The when covers both route types, and each branch yields a Result of FacetListResponse,
        // so a single success check follows. A null search query is sent as an empty string.
        val facetData = when (currentRoute.type) {
            SortAndFilterType.SEARCH -> currentRepository.loadBanners(
                query = currentRoute.query ?: "",
                filters = viewModel.activeFilters.filters
            )

            // The generic response is repacked into FacetListResponse, keeping its attributes and
            // productsCount, so both branches share one result type.
            SortAndFilterType.GENERIC -> currentRepository.loadByFacet(
                id = currentRoute.listId,
                type = currentRoute.facetType,
                filters = viewModel.activeFilters.filters
            ).map { FacetListResponse(it.attributes as List<FacetResponse>, it.productsCount) }
        }
        when {
            facetData.isSuccess -> {
                // The loop reads the current state, builds the update from it and writes only if
                // the state is unchanged. If another writer changed the state in between,
                // compareAndSet fails and the loop rebuilds the update from the fresh state.
                while (true) {
                    val priorState = uiStateFlow.value
                    // getOrThrow does not throw here because this branch runs only when isSuccess
                    // is true.
                    val data = facetData.getOrThrow()
                    val allFacets = data.facets
                    val series =
                        valuesFor(AttributeName.Series, allFacets)
                    val authors =
                        valuesFor(AttributeName.Authors, allFacets)
                    val genreCategories =
                        valuesFor(AttributeName.CategoryIds, allFacets)
                    val formats =
                        valuesFor(AttributeName.FormatType, allFacets)

                    // A format group exists only when there are at least two format values. For
                    // example, [EBOOK] gives null and no format choice, while [EBOOK, AUDIO_BOOK]
                    // gives a group with two filters.
                    val formatGroup = formats.takeUnless { it.size <= 1 }?.let {
                        val formatFilters = it.mapNotNull { facetValue ->
                            val attributeValues = when (facetValue.value) {
                                Formats.EBOOK.text -> Pair(
                                    R.string.global_meta_ebook,
                                    Formats.EBOOK.analyticsId
                                )

                                Formats.AUDIO_BOOK.text -> Pair(
                                    R.string.global_meta_audiobook,
                                    Formats.AUDIO_BOOK.analyticsId
                                )

                                Formats.READ_AND_LISTEN.text -> Pair(
                                    R.string.onboarding_global_filter_list_read_and_listen,
                                    Formats.READ_AND_LISTEN.analyticsId
                                )

                                else -> Pair(null, null)
                            }
                            val labelRes = attributeValues.first
                            val analyticsId = attributeValues.second
                            // A non-null label comes only from the three known-format branches,
                            // and each of them pairs the label with that format's analyticsId,
                            // which the !! below reads.
                            labelRes?.let {
                                FilterModel(
                                    id = facetValue.value,
                                    name = AttributeName.FormatType,
                                    label = ResourceLabel(it),
                                    count = facetValue.count,
                                    isSelected = facetValue.selected,
                                    analyticsId = analyticsId!!,
                                )
                            }
                        }
                        FilterGroup(
                            title = R.string.sort_filter_format_title,
                            filters = formatFilters
                        )
                    }
                    // A category group is built only from a non-empty list. The label falls back
                    // to the raw value when there is no display name, and the raw value is also
                    // used as the analytics id.
                    val categoryGroup = genreCategories.takeIf { it.isNotEmpty() }?.let {
                        FilterGroup(
                            title = R.string.readingdiary_statistics_genres,
                            filters = it.map { facetValue ->
                                FilterModel(
                                    id = facetValue.value,
                                    name = AttributeName.CategoryIds,
                                    label = TextLabel(facetValue.displayName ?: facetValue.value),
                                    count = facetValue.count,
                                    isSelected = facetValue.selected,
                                    analyticsId = facetValue.value,
                                )
                            }
                        )
                    }
                    // Authors and series become SortFilterState entries rather than FilterGroups,
                    // with totalItemCount set to the number of values. Both are nested under
                    // moreFilters below.
                    val authorsGroup = authors.takeIf { it.isNotEmpty() }?.let {
                        SortFilterState(
                            attributes = AttributeName.Authors,
                            attributeTitle = R.string.readingdiary_statistics_authors,
                            totalItemCount = authors.size,
                            filterItems = it.map { facetValue ->
                                FilterModel(
                                    id = facetValue.value,
                                    name = AttributeName.Authors,
                                    label = TextLabel(facetValue.displayName ?: facetValue.value),
                                    count = facetValue.count,
                                    isSelected = facetValue.selected,
                                    analyticsId = facetValue.value,
                                )
                            }
                        )
                    }
                    val seriesGroup = series.takeIf { it.isNotEmpty() }?.let { seriesList ->
                        SortFilterState(
                            attributes = AttributeName.Series,
                            attributeTitle = R.string.global_series_label,
                            totalItemCount = seriesList.size,
                            filterItems = seriesList.map { facetValue ->
                                FilterModel(
                                    id = facetValue.value,
                                    name = AttributeName.Series,
                                    label = TextLabel(facetValue.displayName ?: facetValue.value),
                                    count = facetValue.count,
                                    isSelected = facetValue.selected,
                                    analyticsId = facetValue.analyticsId()
                                )
                            }
                        )
                    }
                    // A "more filters" group exists when at least one of the authors or series
                    // entries exists. For example, if authors are present and series are empty,
                    // the group holds only the authors entry.
                    val moreFilters = if (authorsGroup == null && seriesGroup == null) {
                        null
                    } else {
                        FilterGroup(
                            title = R.string.sort_filter_more_filters_title,
                            filters = arrayOf(authorsGroup, seriesGroup).filterNotNull()
                        )
                    }
                    // Groups are written in the order format, category, more filters, and absent
                    // groups are skipped. A null product count becomes 0, and any earlier error is
                    // cleared.
                    if (uiStateFlow.compareAndSet(
                            expect = priorState,
                            update = priorState.copy(
                                filterGroups = arrayOf(
                                    formatGroup,
                                    categoryGroup,
                                    moreFilters
                                ).filterNotNull(),
                                hasActiveFilters = viewModel.hasActiveFilters(),
                                productCount = data.productsCount ?: 0,
                                error = null
                            )
                        )
                    ) {
                        // Loading is switched off only after the new state has been written, and
                        // then the retry loop ends.
                        viewModel.isLoading.value = false
                        break
                    }
                }
            }

            else -> {
                // The failure path uses the same retry loop but replaces only the error with the
                // Result's exception. Filter groups and counts from the earlier state are kept.
                while (true) {
                    val curState = uiStateFlow.value
                    if (uiStateFlow.compareAndSet(
                            expect = curState,
                            update = curState.copy(error = facetData.exceptionOrNull())
                        )
                    ) {
                        viewModel.isLoading.value = false
                        break
                    }
                }
            }

        }
    }
}

// The facet value's raw text (what a format is compared by, and what the search is filtered by) and its analytics name, as this
// file reads them off ValueResponse (text, display name)
private val ValueResponse.value: String get() = text
private fun ValueResponse.analyticsId(): String = displayName ?: text
