package unnamed

/** Receives each app-wide event (GlobalEventCollector handles them while the profile check passes). */
interface AnalyticsTracker {
    suspend fun handleEvent(event: GlobalEvent)
}
