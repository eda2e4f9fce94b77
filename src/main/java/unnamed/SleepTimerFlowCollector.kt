package unnamed

import com.mirarel.nextory.player.player.AudioPlayerViewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * Collects the events of this flow and emits each one mapped with [mapper] and [viewModel].
 */
internal fun <T, R> MutableSharedFlow<T>.collectSleepTimerFlow(
    mapper: PlayerEventMapper,
    viewModel: AudioPlayerViewModel,
): Flow<R> =
    flow {
        // Each value is mapped and emitted before the next is collected, so output keeps the
        // source order.
        collect { value ->
            emit(mapper.map(value, viewModel))
        }
    }
