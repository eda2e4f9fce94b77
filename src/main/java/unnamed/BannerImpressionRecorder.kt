package unnamed

import com.mirarel.nextory.features.common.banners.BannerViewModel
import java.time.LocalDateTime
import com.mirarel.nextory.analytics.BannerSource

/**
 * Tracks a banner analytics event and then emits a [BannerClosedEvent].
 *
 * @property viewModel The banner view model.
 * @property time Time passed to the close event.
 */
class BannerImpressionRecorder(
    private val viewModel: BannerViewModel,
    private val page: BannerPage,
    private val bannerSource: BannerSource,
    private val closeAction: BannerCloseAction,
    private val time: LocalDateTime
) {

    /**
     * Tracks the analytics event, then emits the close event.
     */
    suspend fun record() {
        // Tracking comes before the close event, so the analytics call completes before the banner
        // is reported as closed.
        viewModel.analyticsManager.track(
            event = BannerAnalyticsEvent(
                pageApi = page,
                bannerSource = bannerSource
            )
        )
        // The close event carries the time given to the constructor, not the time at which it is
        // emitted.
        viewModel.appContext.emit(event = BannerClosedEvent(source = closeAction, time = time))
    }
}
