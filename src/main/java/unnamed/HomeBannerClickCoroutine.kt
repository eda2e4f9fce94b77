/*
 * Handles a home banner click by navigating to str. A banner with a key is first marked seen, its
 * click is tracked and an interaction event is logged; a banner without a key only navigates. In
 * both cases bannerState is then set to null.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

suspend fun homeBannerClick(bannerKey: String?, homeViewModel: HomeViewModel, str: String) {
    if (bannerKey == null) {
        homeViewModel.navigate(str)
    } else {
        homeViewModel.inAppMessages.markAsSeen(bannerKey)
        homeViewModel.inAppMessages.trackClick(bannerKey, str)
        homeViewModel.analyticsManager.logEvent(
            InAppMessageInteractedEvent(
                homeViewModel.readerItemState.value.orEmpty(),
                DisplayMode.BANNER,
                bannerKey,
                DismissReason.CLICKED
            )
        )
        homeViewModel.navigate(str)
    }
    homeViewModel.bannerState.value = null
}
