/*
 * Handles a tap on a magazine brand product. It picks a consume format with the flag set to false.
 * NoFormatFound reloads the brand view model, and FormatChoiceRequired opens the book card. A
 * single format logs two analytics events and is then handed to the product callback.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.launch

/** The product click of the magazine brand list (its one caller, MagazineBrandScreen, passes kind 2). */
internal class ProductClickHandler(
    private val viewModel: ViewModel,
    private val product: Any,
    private val onAction: Any,
    private val state: State<Any?>,
    private val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(arg1: Any?, arg2: Any?) {
        // Callers must pass a LibraryProduct and an Int position; any other types throw
        // ClassCastException.
        val item = arg1 as LibraryProduct
        val position = arg2 as Int
        val r = selectConsumeFormat(item, false)
        // The cast is unconditional, so the handler works only with a MagazineBrandViewModel.
        val brandViewModel = viewModel as MagazineBrandViewModel
        val navigation = when (r) {
            is NoFormatFound -> {
                // The reload is launched asynchronously and the click returns without logging
                // anything.
                brandViewModel.viewModelScope.launch {
                    brandViewModel.reload()
                }
                return Unit
            }
            is FormatFound -> {
                r.format
            }
            FormatChoiceRequired -> {
                // The state must be a MagazineBrandViewState. The card opens with its title, the
                // route id as a string and the brand subscription list type.
                val uiState = state.value as MagazineBrandViewState
                val action = uiState.title
                val id = brandViewModel.route.id.toString()
                (onAction as NavigationCallbacks)
                    .openBookCard(item.id, action, id, AnalyticsListType.BrandSubscriptionList, position)
                return Unit
            }
            else -> throw NoWhenBranchMatchedException()
        }
        val formatType = navigation.type
        // No format of the tree carries a trial flag: the event logs false.
        val trialFlag = false
        val formatIds = listOf(navigation.id)
        val screenName = brandViewModel.route.title
        val id = brandViewModel.route.id.toString()
        // The screen string is always the brand subscription alias; it is not read from the UI
        // state.
        val screenString = AnalyticsListType.BrandSubscriptionList.alias
        brandViewModel.analyticsManager.logEvent(
            UserInteractedWithFormatEvent(
                item.id,
                formatIds,
                screenName,
                id,
                screenString,
                formatType,
                trialFlag,
                position,
                ConsumeAction.TapToConsume,
            )
        )
        val formatLinkId = navigation.id
        val hasAudio = navigation.type
        // This second event records the product id, the format id and the analytics form of the
        // format type. It runs after the interaction event and before navigation.
        brandViewModel.analyticsManager.trackListView(
            FormatOpenedEvent(item.id, formatLinkId, hasAudio.toAnalyticsFormat())
        )
        (product as SortCallbacks).invoke(navigation)
        return Unit
    }
}
