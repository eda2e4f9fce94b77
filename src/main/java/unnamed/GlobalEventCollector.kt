package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Handles global events while the profile check passes, keeping at most one handling job running
 * at a time.
 */
internal class GlobalEventCollector(
    dispatcher: CoroutineDispatcher,
    private val globalEvents: MutableSharedFlow<GlobalEvent>,
    private val profileUseCase: ProfileUseCase,
    private val audioControlService: PlaybackController,
    private val analyticsManager: AnalyticsEventLogger
) : AnalyticsTracker {
    /**
     * SupervisorJob keeps one failed handler from cancelling the scope for later events.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private var job: Job? = null
    private var lastTriggerTime = 0L

    override suspend fun handleEvent(event: GlobalEvent) {
        if (profileUseCase.isEnabled()) {
            // Cancels the earlier handler so only the newest event is processed.
            job?.cancel()

            job = scope.launch {
                ViewModelCollector(this@GlobalEventCollector, event)
            }
        }
    }
}
