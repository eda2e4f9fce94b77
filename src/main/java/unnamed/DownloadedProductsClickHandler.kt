/*
 * Handles a tap on a downloaded library item by choosing a format to consume and acting on the
 * result. When no format is found, the view model is told. A found format is logged through the
 * view model's analytics manager as a tap-to-consume interaction and as a format-opened event,
 * then opened. When a choice is needed, the download callback takes over.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.library.downloaded.DownloadedProductsViewModel
import kotlinx.coroutines.launch

class DownloadedProductsClickHandler(
    private val consumeEnabled: Boolean,
    private val viewModel: DownloadedProductsViewModel,
    private val onProductOpen: SortCallbacks,
    private val onItemMenuClick: NavigationCallbacks,
) : (LibraryProduct, Int) -> Unit {
    override fun invoke(product: LibraryProduct, index: Int) {
        // The result of selectConsumeFormat picks one of the three branches below.
        val consumeSelection = selectConsumeFormat(product, consumeEnabled, 1)
        when (consumeSelection) {
            is NoFormatFound -> {
                viewModel.viewModelScope.launch { viewModel.onNoFormatFound() }
            }
            is FormatFound -> {
                val formatSelection = consumeSelection.format
                val formatType = formatSelection.type
                val list = listOf(formatSelection.id)
                val consumeAction = ConsumeAction.TapToConsume
                val alias = AnalyticsListType.DownloadedList.alias
                // The event carries the tapped list position and a list holding only the chosen
                // format's id.
                val event = UserInteractedWithFormatEvent(
                    product.id,
                    list,
                    "Library - Downloaded",
                    null,
                    alias,
                    formatType,
                    false,
                    index,
                    consumeAction,
                )
                val analyticsManager = viewModel.analyticsManager
                analyticsManager.logEvent(event)
                analyticsManager.trackListView(
                    FormatOpenedEvent(product.id, formatSelection.id, formatSelection.type.toAnalyticsFormat()),
                )
                // The format is opened only after both analytics calls have been made.
                onProductOpen.invoke(formatSelection)
            }
            FormatChoiceRequired -> {
                // This branch logs no events of its own; it passes the product id, source label,
                // list type and position on.
                onItemMenuClick.downloadBook(product.id, "Library - Downloaded", null, AnalyticsListType.DownloadedList, index)
            }
        }
    }
}
