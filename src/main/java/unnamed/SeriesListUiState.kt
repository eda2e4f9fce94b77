package unnamed

/** State of the series list: the book format shown and its load [state]. */
data class SeriesListUiState(
    val bookFormat: String?,
    val state: Int,
)
