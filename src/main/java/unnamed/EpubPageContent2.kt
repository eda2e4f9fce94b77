package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.foundation.pager.PageInfo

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
    val args = viewModel.getNavArgs()
    BookPageInfo(
        showPageInfo = args.showPageInfo,
        page = pageInfo.value,
        referencePage = page,
        maxPage = bookMarkIndex,
        data = data.value,
        modifier =
            Modifier.padding(
                horizontal = Dimens.spacingXl,
            ),
        isExpanded = false,
    )
}
