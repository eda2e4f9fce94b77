/*
 * Sends screen analytics events when a feature setting is on, and keeps the last screen's variant
 * ids in a shared state flow. Each trackScreenEvent call launches on the application scope. It
 * records the event with the flow's current value as the previous screen, logs a screen view, then
 * stores its own ids as the new current screen.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AnalyticsEventSender(
    dispatchers: FeatureFlagStore,
    val eventSource: FeatureFlagStore,
    val analyticsManager: AnalyticsEventLogger,
    val currentScreenFlow: MutableStateFlow<Any?>,
    val applicationScope: CoroutineScope
) {
    /**
     * Read once at construction, so later changes to the setting do not affect this instance.
     */
    val enabled =
        dispatchers.settings.isEnabled()

    fun trackScreenEvent(
        navigationEventId: Int,
        variantIds: List<Any>,
        command: String?,
        productId: String?,
        position: String?,
        length: Int,
        pageNumber: Int,
        screenName: String
    ) {
        if (enabled) applicationScope.launch {
            // The flow is read here, before the emit below, so previousScreen holds the prior
            // call's ids. A position of "3" becomes 3, while null or non-numeric text becomes
            // null.
            analyticsManager.trackEvent(
                AnalyticsSend5(
                    screen = variantIds,
                    command = command,
                    navigationEventId = navigationEventId,
                    screenName = screenName,
                    position = position?.toIntOrNull(),
                    length = length,
                    pno = pageNumber,
                    productId = productId,
                    previousScreen = currentScreenFlow.value
                )
            )
            analyticsManager.logEvent(ScreenViewEvent(screenName))
            // Emitting last means the next event reports these ids as its previous screen.
            currentScreenFlow.emit(variantIds)
        }
    }
}

/** One screen event: the ids shown, where, and the screen before it. */
data class AnalyticsSend5(val screen: List<Any>, val command: String?, val navigationEventId: Int, val screenName: String, val position: Int?, val length: Int, val pno: Int, val productId: String?, val previousScreen: Any?)
