/*
 * Emits the given analytics event into the logger's events flow.
 */
package unnamed

suspend fun AnalyticsEventLogger.publishEvent(event: AnalyticsEvent) {
    events.emit(event)
}
