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
    val audioControlService: MediaPlaybackFacade,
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

    /** The up-next settings store the autoplay condition is read from (ViewModelCollector). GUESS */
    val condition: AsyncCheck get() = profileUseCase.dao
    private var conditionEnabled = true

    fun onConditionChanged(enabled: Boolean) {
        conditionEnabled = enabled
    }

    /** Logs the handled event (when it is an analytics event). GUESS */
    suspend fun listen(event: GlobalEvent) {
        (event as? NamedAttributes)?.let { analyticsManager.logEvent(it) }
    }

    /** A playback event: notes its time; once the condition is off, the event's listener stops. GUESS */
    fun onEvent(event: Any?, listener: Job) {
        lastTriggerTime = System.currentTimeMillis()
        if (!conditionEnabled) listener.cancel()
    }
}
