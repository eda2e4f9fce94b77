package unnamed

/** The number of series among a search's results (shown when there is more than one). */
data class SeriesBucket(@JvmField val value: Int)
