package unnamed

/**
 * Where the reader stands in the book (EpubLocationEmitter builds it from the web view's location,
 * EpubPageEventProcessor for fixed layout): the first and last page on screen (equal unless a
 * spread shows two), the page count, the CFIs of the page's start and end (none for fixed layout)
 * and the hrefs of the chapter on screen.
 */
data class PageInfo(
    val startPage: Int,
    val endPage: Int,
    val totalPages: Int,
    val cfiPositionStart: String?,
    val cfiPositionEnd: String?,
    val currentChapterHrefs: List<String>,
)
