package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

internal class ViewModelCollector(
    private val globalEventCollector: GlobalEventCollector,
    private val handler: GlobalEventHandler
) {

    /**
     * Suspends until the merged media flow completes or the scope is cancelled.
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
            globalEventCollector.listen(handler)
        }

        val audioControlService = globalEventCollector.audioControlService

        // The listener job is passed with each event so the collector can act on it.
        merge(
            audioControlService.durationState.toMediaEventFlow(),
            audioControlService.mediaEvents
        ).collect { event ->
            globalEventCollector.onEvent(event, job)
        }
    }
}
