package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

/**
 * Unwraps both states here, so reading them makes this composable recompose when they change.
 */
@Composable
private fun EpubPageContent(
    viewModel: EpubPageFragment,
    page: Int?,
    bookMarkIndex: Int?,
    pageInfo: State<PageInfo?>,
    data: State<Int?>,
) {
    // The navigation arguments decide whether page info is shown at all.
    // Fixed layout pages come from the page info.
    val args = viewModel.navArgs
    BookPageInfo(
        usePageInfo = args.isFixedLayout,
        pageInfo = pageInfo.value,
        pageNumber = page,
        pageLabelNumber = bookMarkIndex,
        totalCount = data.value,
        modifier =
            Modifier.padding(
                horizontal = Dimens.spacingXl,
            ),
        isPreviewEnd = false,
    )
}
