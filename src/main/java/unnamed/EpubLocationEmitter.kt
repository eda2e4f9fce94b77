package unnamed

import com.mirarel.nextory.epub.core.model.Location
import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel

suspend fun EpubLocationEmitter(viewModel: EpubPageViewModel, location: Location) {
    val firstSpineId = viewModel.firstSpineId

    // The first and last page on screen come from the displayed positions of the start and the
    // end (equal unless a spread shows two); the page count is the section's, from the start.
    val startPage = location.start.displayed.page
    val endPage = location.end.displayed.page
    val totalPages = location.start.displayed.total
    // Both ends are cut from their cfi the same way.
    // The path after the spine step ("!") up to the closing ")"; a part without its delimiter
    // leaves the text as it is.
    val resultStart = location.start.cfi.substringAfter("!")
    val cfiPositionStart = resultStart.substringBefore(")")

    val resultEnd = location.end.cfi.substringAfter("!")
    val cfiPositionEnd = resultEnd.substringBefore(")")

    // The chapter hrefs always hold only the first spine id, whatever location is shown.
    val event = PageInfo(
        startPage = startPage,
        endPage = endPage,
        totalPages = totalPages,
        cfiPositionStart = cfiPositionStart,
        cfiPositionEnd = cfiPositionEnd,
        currentChapterHrefs = listOf(firstSpineId),
    )
    viewModel.pageInfoEvents.emit(event)
}
