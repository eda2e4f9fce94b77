package unnamed

/**
 * The bookmarks of a book: kept locally and synced with the server by the bookmark tasks.
 */
interface BookmarkRepository2 {
    suspend fun deleteBookmark(bookmark: Bookmark)
    suspend fun updateBookmarkNote(bookmarkId: Long, note: String): Bookmark
    suspend fun getBookmarks(formatId: Long, profileId: Long): List<Bookmark>
    suspend fun uploadNewBookmark(bookmark: Bookmark)
    suspend fun deleteRemoteBookmark(bookmarkId: Long)
    suspend fun uploadBookmarkEdit(bookmark: Bookmark)
}
