package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.bookcard.BookCardViewModel
import com.mirarel.nextory.bookcard.download.DownloadHelperViewModel
import com.mirarel.nextory.library.magazinebrand.MagazineBrandViewModel
import kotlinx.coroutines.launch

/**
 * One handler serves three screens, and kind picks the branch: 0 is the book card, 1 is the
 * downloaded library, and any other value is the magazine brand list.
 */
internal class ProductClickHandler(
    private val viewModel: ViewModel,
    private val product: Any,
    private val onAction: CallbackFunction,
    private val state: State<Any?>,
    private val kind: Int,
) : ResultCallback {
    /**
     * Each branch casts its arguments and the view model to the types it expects, so a mismatched
     * kind throws a ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        when (kind) {
            0 -> {
                val id = arg1 as Int
                val formatLinkId = arg2 as String
                val state = state.value as BookCardViewState
                // Every format id of the product is logged, not only the one tapped.
                val audioFormatIds = state.productDetails.formats.map { it.id }
                val screen = (product as ProductDetails).productType.screenLabel()
                (viewModel as BookCardViewModel).logVariantAction(
                    id = id,
                    formatIds = audioFormatIds,
                    screen = screen,
                    componentTitle = null,
                    componentPositionInPage = null,
                    positionOfProductWithinComponent = 0,
                    absolutePositionOfProductOnScreen = 0,
                    action = ActionType2.TapOnHeart,
                )
                (onAction as NavigationActionReference).invoke(id, formatLinkId)
                return Unit
            }
            1 -> {
                val item = arg1 as LibraryProduct
                val position = arg2 as Int
                val storage = viewModel as DownloadHelperViewModel
                // A product that is already downloaded is always handled, while any other product
                // needs the store to allow a download; otherwise the fallback runs.
                if (item.downloadStatus is Downloaded || storage.downloadStore.canDownload()) {
                    val selection = item.productFormatAccessState
                    // The xor is true only when exactly one of the primary and secondary formats
                    // is selected, so both selected or neither selected opens navigation instead.
                    val hasSelection = (selection.primary?.isSelected() ?: false) xor
                        (selection.secondary?.isSelected() ?: false)
                    val productId = item.id
                    if (hasSelection) {
                        // A product with no formats passes a null format id.
                        val formatId = item.formats.firstFormat()?.id
                        storage.onDownloadStatus(
                            productId,
                            formatId,
                            item.downloadStatus.toDownloadStatus(),
                        )
                    } else {
                        // State is read as two different view-state types, so its value must
                        // satisfy both casts.
                        val uiState = (state.value as LibraryProductsViewState)
                        val action = uiState.displayTitle()
                        val state = state.value as ContentUiState
                        val productImageUrl = state.listInfo.id
                        val state2 = this.state.value as ContentUiState
                        val type = state2.listInfo.type.toAnalyticsListType()
                        (onAction as NavigationCallbacks).invoke(
                            productId,
                            action,
                            productImageUrl,
                            type,
                            position,
                        )
                    }
                } else {
                    (product as FallbackAction).invoke()
                }
            }
            else -> {
                val item = arg1 as LibraryProduct
                val position = arg2 as Int
                val r = item.resolveFormat(false, 3)
                val brandViewModel = viewModel as MagazineBrandViewModel
                // A missing format reloads the list and returns without navigating, and no format
                // option opens the product page instead.
                val navigation = when (r) {
                    NoFormatFound -> {
                        brandViewModel.viewModelScope.launch {
                            brandViewModel.reload()
                        }
                        return Unit
                    }
                    is FormatFound -> {
                        r.format
                    }
                    NoFormatOption -> {
                        val uiState = state.value as MagazineBrandViewState
                        val action = uiState.title
                        val id = brandViewModel.route.id.toString()
                        (onAction as NavigationCallbacks)
                            .invoke(item.id, action, id, AnalyticsListType.BrandSubscriptionList, position)
                        return Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                val formatType = navigation.formatType()
                val trialFormat = navigation as? TrialFormat
                // Only a TrialFormat can mark the event as a trial, and any other format logs
                // false.
                val trialFlag = trialFormat != null && trialFormat.isTrial
                val formatIds = listOf(navigation.formatId())
                val screenName = brandViewModel.route.name
                val id = brandViewModel.route.id.toString()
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
                val formatLinkId = navigation.formatId()
                val hasAudio = navigation.formatType()
                brandViewModel.analyticsManager.logPayload(
                    AnalyticsEventLoggerPayload(item.id, formatLinkId, hasAudio.toAnalyticsFormat())
                )
                (product as NavigationActionRef).invoke(navigation)
            }
        }
        return Unit
    }
}
