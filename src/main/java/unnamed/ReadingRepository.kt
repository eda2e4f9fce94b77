package unnamed

import kotlinx.coroutines.flow.first

/**
 * The reader's bookmark manager (the scoped binding the bookmark list view model gets): the
 * bookmark service over the local bookmarks and the catalog of the book's EPUB package.
 */
class ReadingRepository(
    val localSource: ItemRepositoryFetcher,
    val localBookCatalog: CatalogRepository,
) {
    /** Saves [note] as the note of bookmark [id]; a failure is logged by the bookmark service. */
    suspend fun saveNote(id: Long, note: String) {
        localSource.fetchSection(id, note)
    }

    /** The newest of the format's bookmarks shown in the list, if any. */
    suspend fun getLatestBookmark(productId: Long, formatId: Long): Bookmark? =
        (localSource.observeTransformed(formatId, false).first() as? List<*>)
            ?.filterIsInstance<Bookmark>()?.maxByOrNull { it.bookmarkedAt }

    /** Rows can be swiped (to delete) once the format has a bookmark. */
    suspend fun getSwipeableState(productId: Long, formatId: Long): Boolean =
        getLatestBookmark(productId, formatId) != null

    fun toBookmarkData(availableBookmarks: Any?, swipeableState: Boolean, latestBookmark: Bookmark?) =
        BookmarkData((availableBookmarks as? List<*>).orEmpty(), swipeableState, latestBookmark)
}

/** The bookmark list's rows, whether they can be swiped, and the newest bookmark. */
data class BookmarkData(val bookmarks: List<*>, val swipeable: Boolean, val latest: Bookmark?)
