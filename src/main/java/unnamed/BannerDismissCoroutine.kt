package unnamed

import com.mirarel.nextory.home.HomeViewModel

class BannerDismissCoroutine(
    private val viewModel: HomeViewModel,
    private val message: String?
) {

    suspend fun run() {
        // A null message only hides the banner, without marking, dismissing or tracking anything.
        if (message == null) {
            viewModel.bannerMessage.value = null
            return
        }

        // Marked seen before dismissal so the message is not offered again; tracking follows, and
        // the banner is cleared last.
        viewModel.inAppMessages.markSeen(message)
        viewModel.inAppMessages.dismiss(message)

        viewModel.analytics.track(
            InAppMessageInteractedEvent(
                userId = viewModel.session.value.userId,
                displayMode = DisplayMode.BANNER,
                contentId = message,
                dismissReason = DismissReason.DISMISSED
            )
        )

        viewModel.bannerMessage.value = null
    }
}
