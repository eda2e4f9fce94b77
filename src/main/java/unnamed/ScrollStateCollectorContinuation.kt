/*
 * Suspend lambda that watches a LazyListState through two readers and passes both readings, with
 * the threshold, playback state, mini player state and a MutableStateFlow, to
 * ScrollPositionTransform.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class ScrollStateCollectorContinuation(
    private val listState: LazyListState,
    private val threshold: Float,
    private val playbackState: PlaybackState,
    private val context: State<MiniPlayerState>,
    private val item: MutableStateFlow<Float>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Two snapshot flows over different values of the same list state, combined and collected.
        val firstFlow = snapshotFlow(ListStateReader(listState, 6))
        val secondFlow = snapshotFlow(ListStateReader(listState, 7))
        // combine emits only once both flows have produced a value, and then on every change to
        // either one. The snapshot flows do not complete, so collect keeps this coroutine
        // suspended until its scope is cancelled.
        combine(firstFlow, secondFlow, ScrollPositionTransform(threshold, playbackState, context, item)).collect()
    }
}
