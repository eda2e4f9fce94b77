/*
 * Collects the view model's home state and reacts only when a state's hash differs from the
 * previous one. A player-error overlay seen while the app is in the foreground cancels any earlier
 * report job and launches a new one that reports the error. A None overlay cancels the job and
 * clears it, and app-status overlays change nothing, so overlayJob holds at most the latest
 * report.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch

internal suspend fun HomeViewModel.homeStateObserver() {
    this.homeState
        .distinctUntilChangedBy { it.hash }
        .collect { event ->
            when (event.homeScreenOverlay) {
                is HomeScreenOverlay.PlayerError -> {
                    // A background state ends handling of this emission early, so any report job
                    // already running keeps going.
                    if (!event.isAppInForegroundObserved) {
                        return@collect
                    }
                    overlayJob.value?.cancel()
                    overlayJob.value =
                        viewModelScope.launch {
                            reportSystemEvent(
                                errorMessage = event.homeScreenOverlay.playerError.message,
                                messageId = event.homeScreenOverlay.playerError.messageId,
                                messageName = "playerErrorUi",
                                mediaId = event.homeScreenOverlay.playerError.mediaId,
                            )
                        }
                }

                is HomeScreenOverlay.AppStatus -> {
                    // Do nothing
                }

                HomeScreenOverlay.None -> {
                    overlayJob.value?.cancel()
                    overlayJob.value = null
                }
            }
        }
}
