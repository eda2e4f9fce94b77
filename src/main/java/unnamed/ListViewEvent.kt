package unnamed

/** A tap to consume on the book card (AnalyticsEventLogger.trackListView): the product, its first format id (0: none) and how it is consumed. */
data class ListViewEvent(val productId: Int, val formatId: Int, val listName: ListenAction?)
