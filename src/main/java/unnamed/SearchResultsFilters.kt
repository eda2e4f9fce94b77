package unnamed

// What UiActionLambda 23 (the search results' reset) reads.
val ResultsState.results: ResultsViewState get() = viewState
val ResultsViewState.filterGroups: ProductsListItems? get() = filters

/** Every filter of [groups], each group's sub-filters after its filter. */
fun flattenFilters(groups: ProductsListItems?): List<NavItem> = when (groups) {
    is ProductsListItemsLoaded -> groups.items
    is ProductsListItemsGrouped -> groups.filters.flatMap { listOf(it.filter) + (it.subFilters as? List<*>).orEmpty().filterIsInstance<NavItem>() }
    else -> emptyList()
}

object CollectionUtils2 {
    /** The search event of a search screen: [keyword] typed and searched ("" when none), by voice or typed */
    @Suppress("UNUSED_PARAMETER")
    fun searchEvent(filterGroups: FilterSet, keyword: String?, voiceSearch: Boolean?, trigger: String?, screenName: String, searchAfterReconnect: Boolean) =
        SearchEvent(keyword.orEmpty(), keyword.orEmpty(), SearchMethod.Manual, 0, screenName)
}

/** A product list's source (UiActionLambda 17 opens its sort-and-filter sheet): L3 source and id; series lists use the series facet */
class ListSource(val source: com.mirarel.nextory.models.product.L3Source, val id: Int) {
    val facetType
        get() = if (source == com.mirarel.nextory.models.product.L3Source.Series || source == com.mirarel.nextory.models.product.L3Source.PopularSeries) {
            com.mirarel.nextory.models.facets.FacetType.Series
        } else {
            com.mirarel.nextory.models.facets.FacetType.None
        }

    fun facet() = this
}
