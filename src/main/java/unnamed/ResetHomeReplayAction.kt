package unnamed

import com.mirarel.nextory.home.HomeViewModel
import kotlinx.coroutines.delay

// Clears the replayed events once, after a one second delay
suspend fun ResetHomeReplayAction(viewModel: HomeViewModel) {
    delay(1000)
    // The replay cache is only cleared after the delay, so collectors that start within that
    // second still receive the replayed events.
    viewModel.replayedEvents.resetReplayCache()
}
