package unnamed

import com.mirarel.nextory.database.epub.SpineEntity

/**
 * One spine document of an EPUB package (a chapter file or a PDF page): the reader's form of
 * [SpineEntity]. [start] and [end] are the part of the book it covers, in percent (0..100); the
 * range is half-open, so a boundary value belongs to the next spine.
 */
data class SpineItem(
    val packageAndSpineId: String,
    val spineId: String,
    val href: String,
    val url: String,
    val size: Int,
    val mediaType: String,
    val opfRoot: String,
    val layout: String,
    val start: Double,
    val end: Double,
    val packageId: Long,
    val spinenHaveBeenDownloaded: Boolean,
    val isVisible: Boolean,
    val viewportWidth: Int,
    val viewportHeight: Int,
) : BookItem {

    /** The spine's file in the book's cache directory is named by its spine id. */
    override fun getId(): String = spineId

    /** The spine is fetched from its url. */
    override fun getToken(): String = url

    override fun isValid(): Boolean = url.isNotEmpty()

    /**
     * Where a page of this spine lies in the whole book, in percent: the start of page [pageIndex]
     * (0-based) of [pageCount] pages, or its end when [pageEnd] is true.
     */
    fun progressPercentage(pageIndex: Int, pageCount: Int, pageEnd: Boolean): Double {
        if (pageCount <= 0) return if (pageEnd) end else start
        val page = if (pageEnd) pageIndex + 1 else pageIndex
        return start + (end - start) * page / pageCount
    }

    fun toSpineEntity(): SpineEntity = SpineEntity(
        packageAndSpineId = packageAndSpineId,
        spineId = spineId,
        spineHref = href,
        spineUrl = url,
        spineSize = size,
        spineMimetype = mediaType,
        spineOpfRoot = opfRoot,
        spineRenditionLayout = layout,
        spineStartPercent = start,
        spineStopPercent = end,
        packageId = packageId,
        isDownloaded = spinenHaveBeenDownloaded,
        isSpineLinear = isVisible,
        viewportWidth = viewportWidth,
        viewportHeight = viewportHeight,
    )
}
