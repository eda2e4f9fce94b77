package unnamed

/** What the bookmark list of the reader's table of contents shows: the book and its bookmarks. */
data class BookmarksUiState(
    val productId: Long,
    val formatId: Long,
    val title: String?,
    val coverUrl: String?,
    val latestBookmark: Any?,
    val availableBookmarks: List<*>,
    val swipeableState: Any?,
)

/** Starting values of the reader's lists, before anything is loaded. */
object InitialValues {
    val bookmarks = BookmarksUiState(0, 0, null, null, null, emptyList<Any>(), null)
}
