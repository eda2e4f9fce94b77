/*
 * Dismisses the home banner: a non-null message is marked seen, dismissed and logged as a
 * dismissed banner interaction, and in either case the banner state ends null.
 */
package unnamed

import com.mirarel.nextory.home.HomeViewModel

class BannerDismissCoroutine(
    private val viewModel: HomeViewModel,
    private val message: String?
) {

    suspend fun run() {
        if (message == null) {
            viewModel.bannerState.value = null
            return
        }

        viewModel.inAppMessages.markAsSeen(message)
        viewModel.inAppMessages.dismiss(message)

        // The event carries the reader item state, or its empty value through orEmpty when that is
        // null.
        viewModel.analyticsManager.logEvent(
            InAppMessageInteractedEvent(
                viewModel.readerItemState.value.orEmpty(),
                DisplayMode.BANNER,
                message,
                DismissReason.DISMISSED
            )
        )

        viewModel.bannerState.value = null
    }
}
