/*
 * Every profile emission triggers observeMiniBarTracks. Null emissions are then dropped, and
 * non-null ones reset the mini bar state. The latest profile switches to a tracks stream that
 * MiniBarFlowCollector receives.
 */
package unnamed

import com.mirarel.nextory.home.MiniBarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach

suspend inline fun CoroutineScope.collectMiniBar(repo: ProfileRepository2, viewModel: MiniBarViewModel, connectivity: ConnectivityMonitor) {
    repo.observeProfiles()
        .onEach {
            viewModel.observeMiniBarTracks()
        }
        .filterNotNull()
        .onEach {
            viewModel.resetMiniBarState()
        }
        .flatMapLatest {
            // The network status is combined only so the current tracks are sent again when
            // connectivity changes; the status value itself is dropped. flatMapLatest cancels the
            // previous combination.
            combine(
                viewModel.resumeLastMiniBarTracksFlow(),
                connectivity.networkStatusFlow
            ) { tracks, status ->
                tracks
            }
        }
        .collect(MiniBarFlowCollector(viewModel))
}
