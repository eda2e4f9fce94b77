/*
 * Drives the audio player screen for one book format. The navigation route supplies a media id
 * whose first and second parts become bookId and authorId, and these key every repository query,
 * the bookmark session and playback preparation. Repository and playback-service flows are
 * combined into StateFlows that the screen collects, chiefly videoPlayerState and playerState.
 * Commands from the screen go straight to the media controller, or through sendCommand as custom
 * session commands. Global events are split: AutoDownloadBlocked goes to redirectionEventFlow,
 * while all other events and playback errors go to _redirectionState. The init block starts these
 * collectors, registers the client under uuid (which onCleared unregisters) and may prepare
 * playback.
 */
package com.mirarel.nextory.player.player

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.mirarel.nextory.analytics.AnalyticsListType
import com.mirarel.nextory.audio.common.MediaId
import java.util.UUID
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import unnamed.Action
import unnamed.AnalyticsEventLogger
import unnamed.AnalyticsScreen
import unnamed.FeatureFlagStore
import unnamed.ProductSyncer
import unnamed.AudioPlayerRoute
import unnamed.ProfileRepository2
import unnamed.HeaderInterceptor
import unnamed.AutoDownloadBlocked
import unnamed.AutoPauseMessage
import unnamed.ProfileStateRepository
import unnamed.MainNavigationRoute
import unnamed.BookLoading
import unnamed.FeedbackSyncPolicy
import unnamed.BookSession
import unnamed.ChapterListState
import unnamed.BookRatingRepository
import unnamed.ResultWrapper
import unnamed.DownloadWorkerManager
import unnamed.ListStatus
import unnamed.AppLogger
import unnamed.ProductPriceRepository
import unnamed.MediaPlaybackFacade
import unnamed.FormatSyncManager
import unnamed.DatabaseHolder
import unnamed.ElapsedTimer
import unnamed.BookmarkStateHolder
import unnamed.BookmarkState
import unnamed.PlayerPlaybackState
import unnamed.SuccessState2
import unnamed.BookSettings
import unnamed.RatingInfo
import unnamed.SaveStatus
import unnamed.TitledItem
import unnamed.DownloadActionType
import unnamed.ThreeDotsMenuEvent
import unnamed.NoPreview
import unnamed.PlaybackEvent
import unnamed.EventBase
import unnamed.UndoSeekEvent
import unnamed.ProductImpressionData
import unnamed.SourceType
import unnamed.PlayerUiState
import unnamed.PreviewLocked
import unnamed.PreviewState
import unnamed.ActionType2
import unnamed.UserInteractedWithProduct
import unnamed.ProductImpressionRepository
import unnamed.ShareEvent
import unnamed.ShareContent
import unnamed.StreamType
import unnamed.NetworkMonitor
import unnamed.EntryType
import unnamed.ShareBasicEvent
import unnamed.ShareSheet
import unnamed.UsageTracker
import unnamed.SharingPolicies
import unnamed.combineFlows
import unnamed.isDisplayable

/**
 * Constructor parameters without val are copied into the public vals below wherever later code
 * needs them. chapterRepository is the only parameter declared directly as a property.
 */
@StabilityInferred(parameters = 0)
public class AudioPlayerViewModel(
    savedStateHandle: SavedStateHandle,
    player: DatabaseHolder,
    downloadService: FormatSyncManager,
    formatAccessService: ProductPriceRepository,
    bookService: FeedbackSyncPolicy,
    bookListService: ProfileStateRepository,
    appScoreManager: FeatureFlagStore,
    usageTracker: UsageTracker,
    applicationScope: CoroutineScope,
    cloudAccess: BookRatingRepository,
    audioBookmarkAccess: ProductSyncer,
    authenticationService: HeaderInterceptor,
    audioControlService: MediaPlaybackFacade,
    audioBookmarksService: BookmarkStateHolder,
    audioSettingsAccess: ProfileRepository2,
    currentPositionObserver: ElapsedTimer,
    readingStateAccess: FormatSyncManager,
    supportService: NetworkMonitor,
    downloadWorkerManager: DownloadWorkerManager,
    analyticsManager: AnalyticsEventLogger,
    redirectionEventFlow: MutableSharedFlow<Any>,
    globalEvents: MutableSharedFlow<Any>,
    autoPauseMessageEvents: MutableSharedFlow<AutoPauseMessage>,
    appHttpService: FeatureFlagStore,
    productImpressionTracker: ProductImpressionRepository,
    logger: AppLogger,
    internal val chapterRepository: unnamed.ContentRepository,
) : ViewModel() {
    /**
     * stopPreview cancels this job, when it is set, before resetting the preview state to
     * NoPreview.
     */
    public var previewJob: Job? = null

    public var bookmarksJob: Job? = null

    public var chapterListJob: Job? = null

    /**
     * Read by videoPlayerState's isIdle source. The player counts as idle only while playerState
     * is false and this flag is also false.
     */
    public var wasPlaying: Boolean = false

    public var pauseSleepTimerJob: Job? = null

    public var autoPauseJob: Job? = null

    /**
     * Set by closeAutoPauseMessage and cleared on every playbackState emission.
     * showAutoPauseMessage reads it both to hide the banner and to let through a repeated message
     * once the flag has changed.
     */
    public var autoPauseHandled: Boolean = false

    public val usageTracker: UsageTracker = usageTracker

    /**
     * Used for work that must outlive viewModelScope. savePlaybackState and the unregister call in
     * onCleared both run here.
     */
    public val applicationScope: CoroutineScope = applicationScope

    public val cloudAccess: BookRatingRepository = cloudAccess

    public val audioBookmarkAccess: ProductSyncer = audioBookmarkAccess

    public val authenticationService: HeaderInterceptor = authenticationService

    public val audioControlService: MediaPlaybackFacade = audioControlService

    public val bookmarksService: BookmarkStateHolder = audioBookmarksService

    public val audioSettingsAccess: ProfileRepository2 = audioSettingsAccess

    public val currentPositionObserver: ElapsedTimer = currentPositionObserver

    public val readingStateAccess: FormatSyncManager = readingStateAccess

    public val supportService: NetworkMonitor = supportService

    public val downloadWorkerManager: DownloadWorkerManager = downloadWorkerManager

    public val analyticsManager: AnalyticsEventLogger = analyticsManager

    public val redirectionEventFlow: MutableSharedFlow<Any> = redirectionEventFlow

    public val globalEvents: MutableSharedFlow<Any> = globalEvents

    public val autoPauseMessageEvents: MutableSharedFlow<AutoPauseMessage> = autoPauseMessageEvents

    public val appHttpService: FeatureFlagStore = appHttpService

    public val productImpressionTracker: ProductImpressionRepository = productImpressionTracker

    public val logger: AppLogger = logger

    /**
     * Decoded from the SavedStateHandle by the navigation library's toRoute. Every id and flag
     * below comes from it, so they stay fixed for this ViewModel's life.
     */
    public val audioRoute: MainNavigationRoute = savedStateHandle.toRoute<MainNavigationRoute>()

    public val mediaId: MediaId = MediaId(audioRoute.mediaId)

    /**
     * prepareAudio rebuilds a media id from this value and authorId with MediaId.buildMediaId.
     */
    public val bookId: Long = MediaId.parseFirstPart(mediaId.mediaId)

    public val authorId: Long = MediaId.parseSecondPart(mediaId.mediaId)

    /**
     * Taken from the route's isPreview. When true, autoDownloadIfNeeded returns at once. It is
     * also passed into BookSession and PlayerPlaybackState.
     */
    public val confirmDownload: Boolean = audioRoute.isPreview

    /**
     * Taken from the route's playWhenReady. When true, init waits for the service connection
     * before preparing, and prepareAudio also starts playback.
     */
    public val screenRotationLocked: Boolean = audioRoute.playWhenReady

    /**
     * Taken from the route's delayThenPlay. When true, neither init nor a playback-source change
     * calls prepareAudio.
     */
    public val hasNavigatedAway: Boolean = audioRoute.delayThenPlay

    /**
     * Combined into videoPlayerState as isWelcomePopupShowing.
     */
    public val isWelcomePopupShowing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // The book's chapters (its audio package's files) as the bookmark holder loads them for this
    // book (BookRatingRepository has no audio package source).
    public val globalAudioSpeed = audioBookmarksService.chapterState.map { r ->
        (r as? ResultWrapper.Success<*>)?.value?.let { AudioPackageChapters(authorId, (it as unnamed.BookmarkRequest).chapters) }
    }

    // Emits the playback source only when it differs from the previously emitted one
    public val adMarkers: Flow<SourceType> = flow {
        // Holds the last emitted source so that consecutive equal results are dropped. The flow is
        // cold, so each collector keeps its own copy and makes its own resolvePlaybackSource
        // calls.
        var lastSource: SourceType? = null
        // Each chapter emission, including null ones, triggers a fresh downloaded-formats lookup.
        // A change on disk is therefore seen only when globalAudioSpeed emits again.
        globalAudioSpeed.map { resolvePlaybackSource() }.collect { source ->
            if (source != lastSource) {
                lastSource = source
                emit(source)
            }
        }
    }

    /**
     * Current preview state. stopPreview writes it, and it is combined into previewReadingState
     * and videoPlayerState.
     */
    public val previews: MutableStateFlow<PreviewState> = MutableStateFlow(NoPreview)

    /**
     * Starts as BookLoading. Init writes to it from two collectors, the non-null reviews result
     * and every audioVideoStatusFlow emission, so whichever emits last wins.
     */
    public val book: MutableStateFlow<Any> = MutableStateFlow(BookLoading)

    /**
     * Mirror of previewReadingState's latest value, kept up to date by init. previewReadingState
     * reads it back while book is BookLoading.
     */
    public var preview: PreviewState = NoPreview

    /**
     * Example: if previews becomes PreviewLocked while book is still BookLoading, the output stays
     * at the cached preview until book leaves BookLoading, then switches to PreviewLocked.
     */
    public val previewReadingState: StateFlow<PreviewState> =
        combine(previews, book) { previewState, bookState ->
            if (bookState is BookLoading) preview else previewState
        }.stateIn(viewModelScope, SharingPolicies.sharingPolicy, NoPreview)

    /**
     * Emits only when isEnabled flips. Init saves playback state each time it becomes true.
     */
    public val bookmarkSettings = audioBookmarkAccess.observeSettings()
        .map { it.isEnabled }
        .distinctUntilChanged()

    /**
     * Started eagerly and holds null until the first result. share reads its value directly, so a
     * share made before it loads does nothing.
     */
    public val bookObserver = cloudAccess.observeReviews(bookId.toInt(), false)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Cold flow collected separately by init (into book) and by playerState, so each subscribes on
     * its own.
     */
    public val audioVideoStatusFlow = cloudAccess.observeFormat(bookId, authorId)

    /**
     * Declared before eventFlow: on the main thread its collection starts at construction and
     * takes the app's last global event (replay) at once.
     */
    public val _redirectionState: MutableSharedFlow<Any> = MutableSharedFlow()

    /**
     * Read-only view for the screen. It carries every global event except AutoDownloadBlocked,
     * plus playback errors.
     */
    public val redirectionState: SharedFlow<Any> = _redirectionState.asSharedFlow()

    /**
     * Started eagerly, so forwarding into _redirectionState begins at construction even with no
     * subscriber. The shared flow itself keeps no replay.
     */
    public val eventFlow: SharedFlow<Any> = globalEvents
        .filter { it !is AutoDownloadBlocked }
        .onEach { event -> _redirectionState.emit(event) }
        .shareIn(viewModelScope, SharingStarted.Eagerly)

    /**
     * Set from the sleep-timer activation time in init and to the book-wide target position by
     * seekTo. The value -1 means it has not been set yet.
     */
    public var pauseTime: Long = -1L

    /**
     * Recomputed only when the audio package id changes. Null packages are dropped, so the list
     * keeps its last value, and downloadService adds each chapter's download state.
     */
    public val chapterList = globalAudioSpeed
        .distinctUntilChangedBy { it?.id }
        .map { it?.chapters }
        .filterNotNull()
        .map { chapters -> downloadService.withDownloadState(chapters) }
        .stateIn(viewModelScope, SharingPolicies.sharingPolicy, emptyList())

    /**
     * Starts with no list and status None. It is exposed read-only as readingStateFlow.
     */
    public val chapterListState: MutableStateFlow<ChapterListState> =
        MutableStateFlow(ChapterListState(null, ListStatus.None, null))

    public val readingStateFlow: StateFlow<ChapterListState> = chapterListState.asStateFlow()

    /**
     * Identifies this screen's client to the playback service. It is registered in init and
     * unregistered with the same value in onCleared.
     */
    public val uuid: UUID = UUID.randomUUID()

    /**
     * Buffered channel, so events sent before the screen collects are held. receiveAsFlow hands
     * each event to only one collector.
     */
    public val videoQualityEventChannel: Channel<Any> = Channel(Channel.BUFFERED)

    public val videoQualityEvent: Flow<Any> = videoQualityEventChannel.receiveAsFlow()

    init {
        // Copies each non-null reviews result into book, competing with the audioVideoStatusFlow
        // collector below.
        viewModelScope.launch {
            bookObserver.filterNotNull().collect { book.value = it }
        }
        // Keeps preview in step with previewReadingState, so that the combine can fall back to it.
        viewModelScope.launch {
            previewReadingState.collect { preview = it }
        }
        // Read once at construction, so a later change to the setting neither adds nor removes the
        // save collector.
        val isScoreEnabled: Boolean = appScoreManager.settings.isEnabled()
        val positionFlow = currentPositionObserver.position
        if (isScoreEnabled) {
            // Fires on every emission of either flow. While an active profile exists, each
            // position update saves the bookmark state.
            combine(bookListService.observeActiveProfileData(), positionFlow.asStateFlow()) { reading, _ ->
                if (reading != null) savePlaybackState()
            }.launchIn(viewModelScope)
        }
        // Writes every status into book, overwriting any reviews result stored earlier.
        audioVideoStatusFlow.onEach { status -> book.value = status }.launchIn(viewModelScope)
        // Registers the client before any command is sent. onCleared reverses this with the same
        // uuid.
        audioControlService.registerClient("AUDIO_PLAYER_UI", uuid)
        // Non-null playback errors join the same redirection stream as global events.
        audioControlService.errors.filterNotNull()
            .onEach { error -> _redirectionState.emit(error) }
            .launchIn(viewModelScope)
        audioControlService.extras.onEach { wasPlaying = false }
        // Any new playback state re-arms the auto-pause banner by clearing the handled flag.
        audioControlService.playbackState.onEach { autoPauseHandled = false }.launchIn(viewModelScope)
        // Tells the bookmark holder which book and format to load. Its chapterState, and with it
        // globalAudioSpeed and chapterList, follow from this value.
        audioBookmarksService.bookFlow.value = BookSession(bookId, authorId, confirmDownload)
        // Runs once per ViewModel. autoDownloadIfNeeded decides whether to enqueue.
        viewModelScope.launch {
            autoDownloadIfNeeded(bookService)
        }
        // Also fires once at start if bookmarks are already enabled, because distinctUntilChanged
        // passes the first value.
        bookmarkSettings.onEach { enabled -> if (enabled) savePlaybackState() }.launchIn(viewModelScope)
        viewModelScope.launch {
            // Skipped when the route marks that the user has navigated away, so returning to the
            // player does not re-prepare playback.
            // Listen (the route's playWhenReady) waits for the service's connection, which its first bind makes, and plays then.
            if (screenRotationLocked) audioControlService.isConnected.first { it }
            if (!hasNavigatedAway) prepareAudio()
        }
        // AutoDownloadBlocked goes only to redirectionEventFlow. eventFlow filters it out, so it
        // never reaches _redirectionState from globalEvents.
        globalEvents.filter { it is AutoDownloadBlocked }
            .onEach { event -> redirectionEventFlow.emit(event) }
            .launchIn(viewModelScope)
        // Zero or negative activation times become null and are dropped, so pauseTime keeps its
        // previous value. The lookup and mapping run on cloudAccess.dispatcher.
        cloudAccess.productRepository.observeSleepTimerActivated(authorId.toInt())
            .map { activatedAt -> activatedAt?.takeIf { it > 0L } }
            .flowOn(cloudAccess.dispatcher)
            .filterNotNull()
            .onEach { activatedAt -> pauseTime = activatedAt }
            .launchIn(viewModelScope)
    }

    /**
     * Combines seventeen sources into one PlayerUiState, started eagerly with PlayerUiState() as
     * the initial value. It is declared after init, so it is built after init's collectors start.
     * The isDownloaded source calls prepareAudio on each new source unless hasNavigatedAway is
     * set, so a switch between disk and streaming re-prepares playback. seekTo and trackPlayback
     * read its chapters.
     */
    public val videoPlayerState: StateFlow<PlayerUiState> = combineFlows(
        globalAudioSpeed.map { it?.chapters.orEmpty() },
        audioControlService.isPlaying,
        audioControlService.speed,
        audioControlService.bufferedPosition,
        audioControlService.extras,
        audioControlService.sleepTimer,
        currentPositionObserver.position.asStateFlow(),
        audioControlService.playerState.map { !it }.map { isIdle -> isIdle && !wasPlaying },
        adMarkers.distinctUntilChanged()
            .transformLatest { source -> emit(source) }
            .onEach { if (!hasNavigatedAway) prepareAudio() }
            .map { source -> source == SourceType.DISK },
        audioControlService.observePlayerState(),
        audioBookmarksService.bookmarksState,
        isWelcomePopupShowing,
        previews,
        supportService.observeConnectivity(),
        previewReadingState,
        adMarkers.distinctUntilChanged(),
        flow { emit(resolvePlaybackSource()) }
    ) { chapters, isPlaying, speed, bufferedPosition, extras, sleepTimer, position, isIdle, isDownloaded,
        playerState, bookmarks, welcomeShowing, previewState, supportState, readingPreview,
        playbackSource, initialSource ->
        PlayerUiState(
            chapters = chapters,
            isPlaying = isPlaying,
            speed = speed,
            bufferedPosition = bufferedPosition,
            extras = extras,
            sleepTimer = sleepTimer,
            position = position,
            isIdle = isIdle,
            isDownloaded = isDownloaded,
            playerState = playerState,
            bookmarks = bookmarks,
            isWelcomePopupShowing = welcomeShowing,
            previewState = previewState,
            supportState = supportState,
            previewReadingState = readingPreview,
            playbackSource = playbackSource ?: initialSource
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PlayerUiState())

    /**
     * Consecutive duplicate messages are dropped before mapping unless the handled flag changed,
     * so a repeated message does not re-show the banner.
     */
    public val showAutoPauseMessage: StateFlow<Boolean> = flow {
        // Remembers the last forwarded message and the value the handled flag had at that moment.
        var lastMessage: AutoPauseMessage? = null
        var lastHandled = false
        // Example: the same message arriving twice with autoPauseHandled unchanged is dropped. If
        // the flag flipped in between, the message passes and maps to hidden.
        autoPauseMessageEvents.collect { message ->
            if (message != lastMessage || autoPauseHandled != lastHandled) {
                lastMessage = message
                lastHandled = autoPauseHandled
                emit(message)
            }
        }
    }.map { message -> message.isDisplayable() && !autoPauseHandled }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            autoPauseMessageEvents.replayCache.lastOrNull()?.isDisplayable() ?: false
        )

    /**
     * The steps run in order. A confirmed download, no active profile, or an already
     * completed download ends early. Blocked state is reported only when auto-download is wanted
     * but not allowed right now.
     */
    public suspend fun autoDownloadIfNeeded(bookService: FeedbackSyncPolicy) {
        if (confirmDownload) {
            return
        }
        // The active profile's id serves as the quality value for both the download lookup and the
        // enqueue call.
        val quality: Long = audioSettingsAccess.getActiveProfile()?.id ?: return
        val download = readingStateAccess.getDownload(authorId, quality)
        // A record in any other status, or no record at all, lets the method continue.
        if (download != null && download.status == unnamed.DownloadStatus.DOWNLOADED) {
            return
        }
        // Both the timing check and the storage check must pass.
        val canDownloadNow: Boolean = bookService.shouldDownloadNow() && bookService.hasEnoughStorage()
        val shouldDownload: Boolean = bookService.shouldAutoDownload()
        // If shouldDownload is false, the method returns silently. If it is true but
        // canDownloadNow is false, it emits AutoDownloadBlocked and returns. If both are true, it
        // falls through to the enqueue.
        if (!shouldDownload || !canDownloadNow) {
            if (shouldDownload) {
                // tryEmit never suspends, so whether this event is delivered depends on the shared
                // flow's buffer and subscribers.
                globalEvents.tryEmit(AutoDownloadBlocked)
            }
            return
        }
        // Enqueued with the route's book and format ids and the profile-derived quality.
        downloadWorkerManager.enqueue(bookId, authorId, quality, true)
    }

    /**
     * Returns DISK only when the downloaded-formats lookup succeeds and its list contains
     * authorId. A failed lookup, or a list without it, gives STREAMING.
     */
    public suspend fun resolvePlaybackSource(): SourceType {
        val result = readingStateAccess.getDownloadedFormats(bookId)
        if (result is ResultWrapper.Success<*> && (result.data as List<*>).contains(authorId)) {
            return SourceType.DISK
        }
        return SourceType.STREAMING
    }

    public fun savePlaybackState() {
        applicationScope.launch {
            bookmarksService.save()
        }
    }

    public suspend fun stopPreview(action: () -> Unit) {
        // While the preview is locked, the job is kept and action is not run.
        if (previews.value is PreviewLocked) {
            return
        }
        previewJob?.cancel()
        previews.emit(NoPreview)
        // action runs only after previews already holds NoPreview.
        action.invoke()
    }

    /**
     * position is book-wide. It is split into a chapter index and an offset within that chapter
     * before being sent to the controller.
     */
    public fun seekTo(position: Long, quality: EventBase) {
        val chapters = videoPlayerState.value.chapters
        if (chapters.isEmpty()) {
            return
        }
        // Chapter whose range contains the position; falls back to the last chapter
        val chapterIndex: Int = (0 until chapters.size - 1).firstOrNull { index ->
            val start = chapters[index].startTime
            // Example: with chapter starts 0, 60000 and 120000 and a position of 90000, index 1
            // matches and the offset is 30000. A position of 150000 matches no pair and falls to
            // the last chapter, also with an offset of 30000.
            position < chapters[index + 1].startTime && start <= position
        } ?: (chapters.size - 1)
        val offset: Long = position - chapters[chapterIndex].startTime
        // Records the book-wide target, not the in-chapter offset.
        pauseTime = position
        audioControlService.seekTo(chapterIndex, offset)
        trackPlayback(quality)
    }

    public fun prepareAudio() {
        var bookId: Long = this.bookId
        var authorId: Long = this.authorId
        logger.logInfo("AudioPlayerViewModel.prepareAudio $bookId $authorId")
        var manager: MediaPlaybackFacade = this.audioControlService
        // Does nothing while the service is disconnected. Init waits for isConnected only when
        // screenRotationLocked is set.
        if (manager.isConnected.value) {
            // The media id is rebuilt from bookId and authorId alone.
            manager.prepare(MediaId(MediaId.buildMediaId(bookId, authorId)))
            // The route's playWhenReady (AudioPlayerFlowCollector's autoPlay) also plays it.
            if (screenRotationLocked) controller?.play()
        }
    }

    /**
     * The three-dots event fires only for the card. ShareEvent fires whenever book details are
     * loaded, and the sheet opens only if those details carry a shareUrl.
     */
    public fun share(context: Context, isFromCard: Boolean, tappedButton: EntryType) {
        var label: String
        if (isFromCard) {
            analyticsManager.track(ThreeDotsMenuEvent(DownloadActionType.Share, "Player - Three Dots"))
        }
        // Label is the analytics source string for both the card and plain cases.
        label = if (isFromCard) "Player - Three Dots" else "Player"

        var details = this.bookObserver.value
        if (details != null) {
            var bookId: Int = this.bookId.toInt()
            this.analyticsManager.track(ShareEvent(label, bookId, null, tappedButton))
            var shareUrl: String? = details.shareUrl
            if (shareUrl != null) {
                // The sheet's source always uses EntryType.Button. tappedButton goes only into
                // ShareEvent.
                var source = ShareBasicEvent(label, bookId, EntryType.Button)
                var title: String = details.title
                ShareSheet.show(context, ShareContent(null, shareUrl, title, source), source, this.logger)
            }
        }
    }

    public fun trackPlayback(quality: EventBase) {
        var mediaId: MediaId? = this.audioControlService.extras.value
            .getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")
            ?.let { MediaId(it) }
        var chapterList = this.videoPlayerState.value.chapters
        var place: AnalyticsScreen = AnalyticsScreen.Player
        // Chapter id is the current media id's third part. A missing media id or a missing third
        // part gives -1.
        var chapterId: Int? = (mediaId?.let { MediaId.parseThirdPartOrNull(it.mediaId) } ?: -1L).toInt()
        var page: StreamType = StreamType.HLS
        // Matched by media id against videoPlayerState's chapters. The matched chapter's duration
        // becomes the event's end timestamp.
        var chapter = chapterList.firstOrNull { it.mediaId() == mediaId }

        var endTimestamp: Duration
        if (chapter != null) {
            // An unknown chapter reports a zero end timestamp.
            endTimestamp = chapter.duration
        } else {
            endTimestamp = Duration.ZERO
        }

        var event: PlaybackEvent = PlaybackEvent(quality, place, chapterId, page, endTimestamp)
        this.analyticsManager.track(event)
    }

    public fun trackProductAction(
        chapterCount: Int,
        variantIds: List<Int>,
        type: AnalyticsListType?,
        chapterPosition: Int,
        action: ActionType2
    ) {
        // The source is fixed to Player, and type is passed as its alias, or null when type is
        // null.
        var event: UserInteractedWithProduct = UserInteractedWithProduct(
            chapterCount, variantIds, "Player", null, null, type?.alias, 0, chapterPosition, action
        )
        this.analyticsManager.track(event)
    }

    public override fun onCleared() {
        this.logger.logInfo("AudioPlayerViewModel.onCleared")
        // Runs on applicationScope because viewModelScope is cancelled when the ViewModel is
        // cleared, which could stop the unregister call.
        this.applicationScope.launch {
            audioControlService.unregisterClient("AUDIO_PLAYER_UI", uuid)
        }
        super.onCleared()
    }

    // Player controls named by the screen's function references (AudioPlayerContent, ViewModelCallbackAdapter) (bodies).
    private val controller get() = audioControlService.audioController.mediaController

    /**
     * Prefixes name to form a custom session command. With no controller, the command is skipped
     * silently.
     */
    private fun sendCommand(name: String, extras: android.os.Bundle = android.os.Bundle.EMPTY) {
        controller?.sendCustomCommand(androidx.media3.session.SessionCommand("com.mirarel.nextory.audio.core.playback.$name", extras), android.os.Bundle.EMPTY)
    }

    /** The error shown by the screen is handled: no new redirection replays it. */
    public fun consumeSideEffect() { _redirectionState.resetReplayCache() }

    /**
     * Launched on viewModelScope, so a pending record is cancelled if the ViewModel is cleared.
     */
    public fun toggleBookmark() { viewModelScope.launch { bookmarksService.recordBookmark() } }

    /** Position before the last scrub, for undo (-1 = none). */
    public var undoPosition: Long = -1L

    /**
     * Stores the position at the start of a scrub. onUndo consumes it.
     */
    public fun positionChangeStarted(position: Long) { undoPosition = position }

    /** The scrub ended: its position is saved. */
    public fun onPositionChangeFinished() = savePlaybackState()

    /** Back to the position held before the last scrub. */
    public fun onUndo() {
        // A negative value means there is nothing to undo. The value is reset before seeking, so a
        // second undo does nothing.
        val to = undoPosition.takeIf { it >= 0 } ?: return
        undoPosition = -1L
        // Example: with undoPosition at 30000 and the player at 75000, the event receives 45000 as
        // the distance jumped back.
        seekTo(to, UndoSeekEvent(kotlin.math.abs(audioControlService.getPosition() - to)))
    }

    /**
     * The flag is set before emitting, so showAutoPauseMessage passes an otherwise equal message
     * and maps it to false.
     */
    public fun closeAutoPauseMessage() { autoPauseHandled = true; autoPauseMessageEvents.tryEmit(AutoPauseMessage) }

    /**
     * Same as prepareAudio, including doing nothing while disconnected.
     */
    public fun refresh() = prepareAudio()

    /**
     * Decides from the controller's own isPlaying rather than from the playWhenReady flow.
     */
    public fun togglePlayingState() { controller?.let { if (it.isPlaying) it.pause() else it.play() } }

    public fun skipToPrevious() { controller?.seekToPreviousMediaItem() }

    public fun skipToNext() { controller?.seekToNextMediaItem() }

    public fun rewind() = sendCommand("REWIND")

    public fun fastForward() = sendCommand("FAST_FORWARD")

    public fun stopSleepTimer() = sendCommand("STOP_SLEEP_TIMER")

    /**
     * The millis value travels in the command's extras bundle under the parameter key.
     */
    public fun addSleepTimerTime(millis: Long) = sendCommand("ADD_SLEEP_TIMER_TIME", androidx.core.os.bundleOf("com.mirarel.nextory.audio.common.ADD_SLEEP_TIMER_TIME_PARAM_MILLIS" to millis))

    /** Plays the book again from its first chapter. */
    public fun restartBook(type: Any?) { controller?.let { it.seekTo(0, 0L); it.play() } }

    /**
     * Builds an anonymous EventBase carrying the position as text, then delegates to the
     * chapter-aware seekTo.
     */
    public fun seekTo(position: Long) = seekTo(position, object : EventBase("seek", position.toString()) {})

    /**
     * Stored with the current wall-clock time and a fixed recommendations source label.
     */
    public fun trackProductImpression(data: ProductImpressionData) {
        viewModelScope.launch {
            productImpressionTracker.storeImpression(com.mirarel.nextory.database.analytics.ProductImpressionEntity(data.productId, "Player - Recommendations", System.currentTimeMillis()))
        }
    }

    /** Posts the listener's rating and review text for this book (the player's rating sheet); a failure is logged. */
    public fun saveReview(rating: Int, text: String) {
        // The rating shows Loading before the post, then switches to Success or Error based on
        // runCatching's result. The typed text is kept in both cases.
        viewModelScope.launch {
            ratingInfo.value = RatingInfo(RatingInfo.Rating(rating.toFloat(), text), SaveStatus.Loading, text)
            runCatching { cloudAccess.productRepository.postReviewForProduct(bookId.toString(), rating, text) }.onFailure { logger.logThrowable(it) }
                .let { r -> ratingInfo.value = ratingInfo.value?.copy(status = if (r.isSuccess) SaveStatus.Success else SaveStatus.Error) }
        }
    }

    /**
     * The screen's state: the book (its format's result; [book] also takes [bookObserver]'s product, which could overwrite
     * the result for good), whether the session is connected, its extras, and whether this is the preview.
     */
    public val playerState: StateFlow<PlayerPlaybackState> =
        combine(audioVideoStatusFlow.onStart<Any> { emit(BookLoading) }, audioControlService.playerState, audioControlService.extras) { content, ready, extras ->
            PlayerPlaybackState(((content as? ResultWrapper.Success<*>)?.value as? BookSettings)?.let(::SuccessState2) ?: content, ready, extras, confirmDownload)
        }
            .stateIn(viewModelScope, SharingStarted.Eagerly, PlayerPlaybackState())

    /** The bookmark icon's state: Loaded while the position is at a bookmark of the chapter. */
    public val playerEvent: Flow<BookmarkState> = bookmarksService.progressState.map { it?.let { b -> BookmarkState.Loaded(b.bookmark) } ?: BookmarkState.Empty }

    /** The listener's rating as last sent from the rating card (none is loaded). */
    public val ratingInfo: MutableStateFlow<RatingInfo?> = MutableStateFlow(null)

    /** No recommendation source is built yet (BookRatingRepository.observeRecommendations waits on RecommendationsLoader). */
    public val recommendations: StateFlow<List<TitledItem>> = MutableStateFlow(emptyList())

    /**
     * Exposes the service's isPlaying directly, not the route flag of the same name.
     */
    public val playWhenReady: StateFlow<Boolean> = audioControlService.isPlaying

    /** The media id's product and format ids (bookId / authorId) under the names ViewModelFlowLambda 3 reads. */
    internal val productId get() = bookId
    /**
     * Computed on each read. formatId and productId are aliases for authorId and bookId.
     */
    internal val formatId get() = authorId
    /** PlayerStateLambda/PendingPositionLambda: a seek waiting to be applied, -1 = none. */
    internal var pendingPosition = -1L
}

/** The chapters of audio package [id] (the format). */
public data class AudioPackageChapters(val id: Long, val chapters: List<unnamed.AudioFile>)
