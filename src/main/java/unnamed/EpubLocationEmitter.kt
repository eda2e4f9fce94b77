package unnamed

import com.mirarel.nextory.epub.core.model.Location
import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel

suspend fun EpubLocationEmitter(viewModel: EpubPageViewModel, location: Location) {
    val firstSpineId = viewModel.firstSpineId

    // Both page fields come from the displayed position: current from the start, total from the
    // end.
    val currentPageCurrent = location.start.displayed.page
    val currentPageTotal = location.end.displayed.page
    val percentPositionStart = location.start.percentage
    // Both ends are cut from their cfi the same way.
    // The path after the spine step ("!") up to the closing ")"; a part without its delimiter
    // leaves the text as it is.
    val resultStart = location.start.cfi.substringAfter("!")
    val cfiPositionStart = resultStart.substringBefore(")")

    val resultEnd = location.end.cfi.substringAfter("!")
    val cfiPositionEnd = resultEnd.substringBefore(")")

    // The chapter hrefs always hold only the first spine id, whatever location is shown.
    val event = PageInfo(
        currentPage = currentPageCurrent,
        totalPages = currentPageTotal,
        percentPosition = percentPositionStart,
        cfiPositionStart = cfiPositionStart,
        cfiPositionEnd = cfiPositionEnd,
        currentChapterHrefs = listOf(firstSpineId),
    )
    viewModel.pageInfoEvents.emit(event)
}
