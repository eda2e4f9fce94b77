package unnamed

/** A loaded list of items and whether more can be loaded after them. */
data class ListContent(val items: List<*>, val hasMore: Boolean)
