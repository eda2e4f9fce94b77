package unnamed

// Logs the event only once per id and screen, then marks it as sent.
suspend fun AnalyticsEventSender.sendEvent(
    screenSourceId: Int,
    screen: String,
    contentIds: List<*>,
    screenSource: String,
    detailTitle: String,
    detailEntityId: String,
    detailEntityIdNum: Int,
    position: Int
) {
    // Marking happens only after logging, so a failure in logEvent leaves the pair unmarked and a
    // later call can retry.
    if (!eventSource.isSent(screenSourceId, screen)) {
        analyticsManager.logEvent(
            AnalyticsEvent(
                screenSourceId,
                contentIds,
                screenSource,
                detailTitle,
                detailEntityId,
                detailEntityIdNum,
                position,
                screen
            )
        )
        // The key is the pair of screenSourceId and screen; the same id on another screen logs
        // again.
        eventSource.markSent(screenSourceId, screen)
    }
}
