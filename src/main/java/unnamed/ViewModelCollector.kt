/*
 * Wires a GlobalEventCollector to its inputs: condition changes are forwarded as they arrive, a
 * listener runs in its own job, and playback events from the audio service are passed on together
 * with that job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ViewModelCollector(
    private val globalEventCollector: GlobalEventCollector,
    private val globalEvent: GlobalEvent
) {

    /**
     * stateIn with Eagerly begins collecting in scope at once; the StateFlow it returns is not
     * kept, so only the onEach side effect matters.
     */
    suspend fun collectIn(scope: CoroutineScope) {
        // Collecting condition first
        globalEventCollector.condition.observe()
            .toConditionFlow()
            .onEach {
                globalEventCollector.onConditionChanged(it)
            }
            .stateIn(
                scope = scope,
                started = SharingStarted.Eagerly,
                initialValue = true
            )

        // Launching listener
        val job = scope.launch {
            globalEventCollector.listen(globalEvent)
        }

        val audioControlService = globalEventCollector.audioControlService

        // collect suspends while the merged flows run; durationState is a StateFlow, which never
        // completes, so this call keeps suspending until its coroutine is cancelled.
        merge(
            audioControlService.durationState.toMediaEventFlow(),
            audioControlService.mediaEvents
        ).collect { event ->
            globalEventCollector.onEvent(event, job)
        }
    }
}

/** The autoplay-next setting as the condition. */
private fun Flow<UpNextSettings>.toConditionFlow(): Flow<Boolean> = map { it.autoPlayNext }

/** Each duration change as a playback event. */
private fun StateFlow<*>.toMediaEventFlow(): Flow<Any?> = this
