package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

class PlayerStateCollector(
    private val viewModel: AudioPlayerViewModel,
    private val navigationAction: PlayerNavigationActions
) {
    suspend fun collect() {
        // Suspends for as long as the navigation flow is active, passing each event to onNavigate
        // in order.
        viewModel.redirectionState.collect(navigationAction::onNavigate)
    }
}
