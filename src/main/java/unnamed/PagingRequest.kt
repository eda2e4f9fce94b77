package unnamed

/** Key of the library-list page store (SwitchingProvider 78): which list, which page, how many products a page. */
data class PagingRequest(val listId: String, val page: Int, val pageSize: Int)
