package unnamed

/** Key of the series store (SwitchingProvider 22): the id of the series to load. */
data class SeriesRequest(val id: Int)
