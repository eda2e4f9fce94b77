/*
 * Shows the overlay that matches the bookmark state before the toggle (removed if it was
 * bookmarked, added if not), logs the matching HLS bookmark event, schedules the overlay's reset,
 * and only then asks the bookmark handler to toggle.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import com.mirarel.nextory.player.player.AudioPlayerViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookmarkToggleAction(private val viewModel: AudioPlayerViewModel) {
    suspend operator fun invoke() {
        val isBookmarked = viewModel.uiState.value.isBookmarked
        val analytics = viewModel.analytics
        if (isBookmarked) {
            viewModel.overlayState.value = AudioPlayerOverlayState.BookmarkRemoved
            analytics.logEvent(
                BookmarkInteraction(
                    BookmarkEventType.RemoveBookmark,
                    FormatType.HLS
                )
            )
        } else {
            viewModel.overlayState.value = AudioPlayerOverlayState.BookmarkAdded
            analytics.logEvent(
                BookmarkInteraction(
                    BookmarkEventType.AddBookmark,
                    FormatType.HLS
                )
            )
        }
        // Cancelling the earlier reset stops it from cutting a newer overlay short. For example,
        // with taps at 0s and 2s, the first job would reset the overlay at 3s, but after the
        // cancel the reset comes at 5s.
        viewModel.overlayJob?.cancel()
        // Returns the overlay to Default three seconds later from a new job on the view model's
        // scope. The launch does not suspend this function.
        viewModel.overlayJob = viewModel.viewModelScope.launch {
            delay(3_000)
            viewModel.overlayState.value = AudioPlayerOverlayState.Default
        }
        viewModel.bookmarkHandler.toggleBookmark()
    }
}
