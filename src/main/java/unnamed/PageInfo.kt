package unnamed

/**
 * Where the reader stands in the book (EpubLocationEmitter builds it from the web view's location):
 * the page shown and the page count, the position in percent, the CFIs of the page's start and end
 * and the hrefs of the chapter on screen.
 */
data class PageInfo(
    val currentPage: Int,
    val totalPages: Int,
    val percentPosition: Float,
    val cfiPositionStart: String?,
    val cfiPositionEnd: String?,
    val currentChapterHrefs: List<String>,
)
