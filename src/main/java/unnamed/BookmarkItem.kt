package unnamed

/**
 * One bookmark row of the EPUB bookmark list: the bookmark's id and title, its progress in the
 * book (percent) and page, the excerpt shown under it, and the bookmark itself.
 */
data class BookmarkItem(
    val id: Long,
    val title: String?,
    val progress: Double,
    val page: Int,
    val excerpt: String?,
    val bookmark: Bookmark,
)
