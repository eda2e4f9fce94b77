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
    // Each CFI is built the same way from the start or end cfi, so both ends use one format.
    val resultStart = StringUtils.combine(location.start.cfi, "!", location.start.cfi)
    val cfiPositionStart = StringUtils.combineWith(resultStart, ")", resultStart)

    val resultEnd = StringUtils.combine(location.end.cfi, "!", location.end.cfi)
    val cfiPositionEnd = StringUtils.combineWith(resultEnd, ")", resultEnd)

    // The chapter hrefs always hold only the first spine id, whatever location is shown.
    val event = PageInfo(
        currentPage = currentPageCurrent,
        totalPages = currentPageTotal,
        percentPosition = percentPositionStart,
        cfiPositionStart = cfiPositionStart,
        cfiPositionEnd = cfiPositionEnd,
        currentChapterHrefs = listOf(firstSpineId),
    )
    viewModel.progressEvents.emit(event)
}
