package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The book-reading repository AppComponent.createBookReadingRepository builds (source, analytics,
 * logger); StateValueUpdater keeps the referral link and its visibility here.
 */
class InputStateHolder(
    @JvmField val source: Any?,
    @JvmField val analyticsManager: AnalyticsEventLogger,
    @JvmField val logger: AppLogger,
) {
    @JvmField var referralLink: Any? = null

    @JvmField val visibleState = MutableStateFlow(false)
}
