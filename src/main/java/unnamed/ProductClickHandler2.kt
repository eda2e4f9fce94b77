/*
 * Turns a tap on an ongoing-list product into one of three outcomes. The outcome depends on the
 * category resolved from the current access state: reset the view model, log analytics and open
 * the format, or forward to the details action.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.homecard.HomeCardViewModel

import kotlinx.coroutines.launch

/** Handles a tap on a product card of the ongoing list on the home screen. */
internal class ProductClickHandler2(
    private val viewModel: HomeCardViewModel,
     val onLibraryAction: (ItemSpec, CardStyle) -> Unit,
    val onOtherAction: (Int, String, String, AnalyticsListType, Int) -> Unit,
    val uiState: State<ProfileViewState>,
) : (LibraryProduct, String, Int) -> Unit {
    override fun invoke(product: LibraryProduct, listId: String, position: Int) {
        // uiState is read at tap time, so the category reflects the latest access state.
        val item = product.resolveCategory(uiState.value.accessState, 1)
        if (item == Blocked) {
            // Runs in viewModelScope, so the reset stops if the view model is cleared.
            viewModel.viewModelScope.launch { viewModel.reset() }
        } else if (item is BookCardItem) {
            val model = item.item
            val ids = listOf(model.formatId)
            // Null when no Item2 format has the card's format id, and null is then passed on as
            // the format.
            val fmt = product.formats.filterIsInstance<Item2>().find { it.id == model.formatId }?.type
            // The access's preview flag.
            val auth = (model as? FormatAccess)?.isPreview == true
            val event = UserInteractedWithFormatEvent(product.id, ids, "Home", listId,
                AnalyticsListType.OngoingList.alias, fmt, auth, position, ConsumeAction.TapToConsume)
            viewModel.analyticsManager.apply {
                logEvent(event)
                // ids holds exactly one id, so this is always the card's format id and the 0
                // fallback never applies.
                trackListView(FormatOpenedEvent(product.id, ids.firstOrNull() ?: 0, fmt?.toAnalyticsFormat()))
            }
            // Called after both analytics calls.
            onLibraryAction(model, CardStyle.Library)
        } else if (item == ShowDetails) {
            // Passes a fixed label instead of the "Home" screen name used above.
            onOtherAction(product.id, "Library - Reading now", listId, AnalyticsListType.OngoingList, position)
        } else {
            // Any other category is rejected with an exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
