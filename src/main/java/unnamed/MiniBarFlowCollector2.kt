/*
 * Turns each BookSettings value from an upstream flow into a MiniBarState and forwards it to the
 * wrapped collector. A null value becomes MiniBarIdleState. Any non-null value is first stored in
 * viewModel.currentSettings, and that value also decides whether the mini bar is shown.
 */
package unnamed

import com.mirarel.nextory.home.MiniBarViewModel
import kotlinx.coroutines.flow.FlowCollector

class MiniBarFlowCollector2(
    private val collector: FlowCollector<MiniBarState>,
    private val viewModel: MiniBarViewModel,
    private val showAll: Boolean,
    private val source: BooleanHolder
) : FlowCollector<BookSettings?> {
    override suspend fun emit(value: BookSettings?) {
        val collect =
            value?.let {
                viewModel.currentSettings.value = it
                val isOfflineModeEnabled = viewModel.isOfflineModeEnabled(it.book.id)
                when (it.format) {
                    is AudioFormat -> {
                        // An audio book shows the bar only if showAll is set, offline mode is on
                        // for that book, or the player is active. With all three false, the idle
                        // state is sent instead.
                        if (showAll || isOfflineModeEnabled || viewModel.playerState.isActive.value) {
                            viewModel.onAudioShown()
                            MiniBarViewState(it, source.value)
                        } else {
                            MiniBarIdleState
                        }
                    }
                    else -> {
                        // Any other format always shows the bar and marks it visible.
                        viewModel.updateVisibility(true)
                        MiniBarViewState(it, source.value)
                    }
                }
            }
                ?: MiniBarIdleState
        collector.emit(collect)
    }
}
