/*
 * Composes the home screen's discovery feed: a screen-view tracking call, the product feed filling
 * the screen with its sections, and an error callout drawn over it. The class holds every state
 * object and callback the feed and its sections need, all handed over at construction. invoke only
 * routes them into HomeFeed and, through its content lambda, into feedSections, with
 * homeCardRenderer and windowSizeClass going to both. The callout's error is taken from the
 * sections state, so a failed or empty load shows a retry prompt over the feed.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.windowsizeclass.WindowSizeClass

class HomeCardScreenContent(
    private val productFeedState: (Any?, Any?, Any?) -> Unit,
    private val homeCardRenderer: () -> Unit,
    private val sectionState: (Any?) -> Unit,
    private val onItemClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onRefresh: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val listPadding: (Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val contentCallback: (Any?, Any?, Any?) -> Unit,
    private val onLoadMore: (Any?, Any?) -> Unit,
    private val windowSizeClass: WindowSizeClass,
    private val sectionResult: SectionsState,
    private val listState: LazyListState,
    private val onProductClick: (Any?) -> Unit,
    private val onProductLongClick: (Any?) -> Unit,
    private val onSectionShown: (Any?) -> Unit,
    private val bannerState: StateHolder,
    private val promotionState: PromotionState,
    private val isTablet: Boolean,
    private val bannerValue: ProfileViewState,
    private val onBannerAction: (Any?, Any?, Any?) -> Unit,
    private val bannerContent: (Any?, Any?, Any?) -> Unit,
    private val onBannerClick: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
    private val onSubscriptionClick: () -> Unit,
    private val onOffersClick: () -> Unit,
    private val onInviteClick: () -> Unit,
    private val onCampaignClick: () -> Unit,
    private val onLibraryClick: () -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onRetry: () -> Unit
) {

    @Composable
    operator fun invoke() {
        TrackScreenView("Home")
        // Box stacks its children, so the error callout composed after the feed is drawn on top of
        // it.
        Box {
            // The feed fills the Box and carries a test tag for UI tests; its padding applies only
            // at the bottom, by Dimens.bottomContentPadding.
            HomeFeed(
                productFeedState,
                homeCardRenderer,
                sectionState,
                onItemClick,
                onRefresh,
                listPadding,
                contentCallback,
                onLoadMore,
                windowSizeClass,
                sectionResult,
                listState,
                onProductClick,
                onProductLongClick,
                onSectionShown,
                Modifier
                    .fillMaxSize()
                    .testTag("discovery_screen.product_feed"),
                null,
                PaddingValues(bottom = Dimens.bottomContentPadding)
            ) {
                // The trailing lambda declares the feed's sections from the banner, promotion and
                // profile state plus the navigation callbacks.
                feedSections(
                    bannerState,
                    promotionState,
                    isTablet,
                    bannerValue,
                    windowSizeClass,
                    bannerContent,
                    onBannerClick,
                    onBannerAction,
                    onSearchClick,
                    onProfileClick,
                    onNotificationsClick,
                    onSubscriptionClick,
                    onOffersClick,
                    onInviteClick,
                    onCampaignClick,
                    onLibraryClick,
                    onSettingsClick,
                    homeCardRenderer,
                    onHelpClick
                )
            }
            // A loaded feed without sections is shown as an error as well
            val error = sectionResult.errorOrNull()
                ?: if (sectionResult.isLoadedEmpty()) IllegalStateException("Empty sections") else null
            // Example: a sections error is passed as is; with no error and a loaded but empty list
            // the callout gets an IllegalStateException; otherwise it gets null, together with
            // onRetry.
            AnimatedErrorCallout.showErrorCallout(error, onRetry)
        }
    }
}
