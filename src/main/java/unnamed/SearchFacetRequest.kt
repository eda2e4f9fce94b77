package unnamed

/** The facets store key of a search: the phrase and the chosen filter values by attribute. */
data class SearchFacetRequest(val query: String, val params: Map<String, String>)
