package unnamed

/** Takes the screen views of TrackScreenViewModel: the screen's id (may be null), its name and whether audio plays. */
interface NotificationManager2 {
    fun trackScreen(screenId: Int?, screenName: String, isPlaying: Boolean)
}
