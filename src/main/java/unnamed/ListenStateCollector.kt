package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Mirrors the media controller's playing state into the listen UI state (paused while not playing). */
suspend fun CoroutineScope.listenStateCollector(
    listenViewModel: ListenViewModel,
) {
    listenViewModel.connection.isPlaying.collect { playing ->
        listenViewModel.playbackState.update { it.copy(paused = !playing) }
    }
}
