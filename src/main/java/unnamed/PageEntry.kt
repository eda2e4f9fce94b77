package unnamed

/**
 * One page of the reader's page list: a spine document with the read-along entries on it
 * ([containers]; empty when the page has none).
 */
data class PageEntry(
    val spine: SpineItem,
    val containers: List<Any?>,
)
