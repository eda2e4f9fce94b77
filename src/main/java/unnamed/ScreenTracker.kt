package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The screen on view: its id (may be null), its name and whether audio plays (the app's current-screen flow). */
data class CurrentScreen(val screenId: Int? = null, val screenName: String? = null, val isPlaying: Boolean = false)

/**
 * The screen tracker of the view models (AppComponent.createStateStore): each screen view becomes
 * the value of the app's current-screen flow.
 */
class ScreenTracker(private val currentScreen: MutableStateFlow<CurrentScreen>) : NotificationManager2 {
    override fun trackScreen(screenId: Int?, screenName: String, isPlaying: Boolean) {
        currentScreen.value = CurrentScreen(screenId, screenName, isPlaying)
    }
}
