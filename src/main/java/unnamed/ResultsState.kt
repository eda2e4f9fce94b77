package unnamed

/** The search screen showing the results of a search (SearchScreenViewState.searchState); Inactive is the other state. */
data class ResultsState(val viewState: ResultsViewState) : SearchState()
