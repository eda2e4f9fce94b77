package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Handles global events while the profile check passes, keeping at most one handling job running
 * at a time.
 */
class GlobalEventCollector(
    dispatcher: CoroutineDispatcher,
    private val globalEvents: MutableSharedFlow<GlobalEvent>,
    private val profileUseCase: ProfileUseCase,
    val audioControlService: MediaPlaybackFacade,
    private val analyticsManager: AnalyticsEventLogger,
    private val upNext: RecommendedProductRepository,
) : AnalyticsTracker {
    /**
     * SupervisorJob keeps one failed handler from cancelling the scope for later events.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcher)

    private var job: Job? = null
    private var eventJob: Job? = null
    private var lastTriggerTime = 0L

    override suspend fun handleEvent(event: GlobalEvent) {
        if (profileUseCase.isEnabled()) {
            // Cancels the earlier handler so only the newest event is processed.
            eventJob?.cancel()

            eventJob = scope.launch {
                ViewModelCollector(this@GlobalEventCollector, event)
            }
        }
    }

    /**
     * EndOfBookEventsViewModel, once a book ends: with autoplay on, the first book of the finished one's up-next answer
     * goes out on the global events as an [AutoplayRequest] (the playback service and the running player open and play it)
     * once the finished book has played to its end, at [lastTriggerTime] (the up-next sheet's remainingAutoplayDelayInMs).
     */
    fun start(productId: Long, productName: String, formatId: Long, autoplayEnabled: Boolean, coverUrl: String?, mediaType: Format?, language: String?, scope: CoroutineScope) {
        if (!autoplayEnabled) return
        // The wait is the collector's job: a newer end of book (or the up-next sheet's cancel, CancelJobAction2) cancels it
        job?.cancel()
        job = scope.launch {
            // A failed up-next load is taken as an empty list (as the up-next load, UpNextLoadLambda.kt:19-20, takes it)
            val next = runCatching { upNext.fetchRecommended(productId.toInt(), null, null, null, 1, null) }.getOrNull()?.firstOrNull() ?: return@launch
            val format = next.preferredFormat ?: return@launch
            // The end-of-book event comes with a minute or less left: the book's time left at its speed
            val left = with(audioControlService) { (extras.value.getLong("com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION", 0L) - getPosition()) / (audioController.mediaController?.playbackParameters?.speed ?: 1f) }.toLong()
            lastTriggerTime = System.currentTimeMillis() + left
            val request = AutoplayRequest(next.id.toLong(), next.title, format.id.toLong(), format.imageUrl, Format.Audio.takeIf { format is AudioFormat }, next.language)
            // While it waits, the autoplay setting and the player's events come to the collector (ViewModelCollector)
            val events = launch { ViewModelCollector(this@GlobalEventCollector, request).collectIn(this) }
            delay(left)
            events.cancel()
            // Sent only while autoplay is still on and the book is not paused
            if (conditionEnabled && audioControlService.audioController.mediaController?.playWhenReady != false) globalEvents.emit(request)
        }
    }

    /** The up-next settings store the autoplay condition is read from (ViewModelCollector). */
    val condition: AsyncCheck get() = profileUseCase.dao
    private var conditionEnabled = true

    fun onConditionChanged(enabled: Boolean) {
        conditionEnabled = enabled
    }

    /** Logs the handled event (when it is an analytics event). */
    suspend fun listen(event: GlobalEvent) {
        (event as? NamedAttributes)?.let { analyticsManager.logEvent(it) }
    }

    /** A playback event: once the condition is off, the event's listener stops. */
    fun onEvent(event: Any?, listener: Job) {
        if (!conditionEnabled) listener.cancel()
    }
}
