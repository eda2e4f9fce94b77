/*
 * Waits half a second, then reports a screen event built from the constructor's values plus the
 * name of whatever screen is current at that moment; if cancelled during the wait, nothing is
 * sent.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

class DelayedSearchCoroutine(
    private val analyticsEventSender: AnalyticsEventSender,
    val itemId: Int,
    val items: List<Any>,
    val query: String,
    val category: String,
    val source: String,
    val position: Int,
    val count: Int,
) {
    suspend fun run() {
        delay(500.milliseconds)
        val currentScreenFlow = (analyticsEventSender.currentScreenFlow.value as ReaderItem)
        analyticsEventSender.trackScreenEvent(itemId, items, query, category, source, position, count, currentScreenFlow.screenName)
    }
}
