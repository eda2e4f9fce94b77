package unnamed

/** State of the series list: the book format shown, its load [state] and the series chips. */
data class SeriesListUiState(
    val bookFormat: String?,
    val state: Int,
    val items: List<ChipItem> = emptyList(),
    @JvmField val title: String? = null,
)

/** One chip of the series list: its text, icon, count and value id. */
data class ChipItem(val text: String, val icon: Any?, val count: Int, val id: Int?)
