/*
 * Hosts a Media3 library session for audiobook playback: the injected ExoPlayer is wrapped in a
 * ChapterAwarePlayer, the session is built around that wrapper, and controllers such as the
 * notification, a car or a watch connect through it. onCreate wires everything once: it loads the
 * caller allow-list, builds the command sets, creates the session and sleep timer, and launches
 * flows in lifecycleScope that react to account, profile, download, access, speed and connection
 * changes. When a book is requested, reOpenBook resolves its items, start position and cached
 * download, and publishes progress through updateSessionExtras, whose Bundle also carries the
 * sleep-timer state. updateCommands narrows what the notification controller may do from
 * playWhenReadyState and the connection state. cleanResources tears everything down once; after
 * that onGetSession turns every controller away.
 */
package com.mirarel.nextory.audio.core.playback

import android.app.PendingIntent
import android.content.Intent
import android.content.res.XmlResourceParser
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.IBinder
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.CacheKeyFactory
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.session.CacheBitmapLoader
import androidx.media3.session.CommandButton
import androidx.media3.session.DefaultMediaNotificationProvider
import androidx.media3.session.MediaLibraryService
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionCommands
import com.mirarel.nextory.R
import com.mirarel.nextory.audio.common.MediaId
import com.mirarel.nextory.audio.core.domain.NoTimeLeftException
import com.mirarel.nextory.audio.core.domain.NonMemberException
import com.mirarel.nextory.audio.core.domain.NotConnectedException
import com.mirarel.nextory.audio.core.domain.ConnectionException
import com.mirarel.nextory.database.download.DownloadDao
import com.mirarel.nextory.models.library.LibraryListType
import java.io.File
import java.io.IOException
import java.time.LocalTime
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.filterIsInstance
import unnamed.AutoplayRequest
import unnamed.ProductPriceRepository
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import unnamed.Account2
import unnamed.ProfileStateRepository
import unnamed.getProfileId
import unnamed.AllowedCaller
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.SessionIntentFactory
import unnamed.AutoPauseCoroutine
import unnamed.BookOpenedByCarEvent
import unnamed.BookRatingRepository
import unnamed.BookReading
import unnamed.BookReopenEvent
import unnamed.BookSettings
import unnamed.BooleanHolder
import unnamed.CallerCache
import unnamed.CallerValidator
import unnamed.ChapterAwarePlayer
import unnamed.ControllerType
import unnamed.ChatRepository
import unnamed.PlaybackProgressManager
import unnamed.ConnectionChecks
import unnamed.ConnectivityObserverCoroutine
import unnamed.AudioPreferencesRepository
import unnamed.NetworkMonitor
import unnamed.ConsumeAction
import unnamed.CoroutineScopeFactory
import unnamed.DispatcherProvider
import unnamed.Download
import unnamed.toDownloadModel
import unnamed.EntryKind
import unnamed.EnvironmentType
import unnamed.lastPlayedBookId
import unnamed.lastPlayedFormatId
import unnamed.FontSettingsRepositoryImpl
import unnamed.FormatSyncManager
import unnamed.FormatType
import unnamed.FeatureFlagStore
import unnamed.LambdaDispatcher2
import unnamed.LastActiveProfileKey
import com.mirarel.nextory.library.models.LibraryList
import unnamed.LibraryListManager
import unnamed.MediaBrowseTree
import unnamed.MediaDownloadRunner
import unnamed.ViewModelFlowLambda
import unnamed.MarkAsReadMonitor
import unnamed.NetworkStateRepository
import unnamed.MediaNotificationProvider
import unnamed.PlayerErrorHandler
import unnamed.PlaybackAnalyticsEvent
import unnamed.PlaybackEndNotifier
import unnamed.PlaybackAction
import unnamed.PlaybackListener
import unnamed.PlaybackMarkAsReadRunner
import unnamed.PlaybackPosition
import unnamed.syncPlaybackQueue
import unnamed.PlaybackRootsLoader
import unnamed.PlaybackServiceProvider
import unnamed.PlaybackSessionCallback
import unnamed.shutdownTask
import unnamed.PlaybackStateCollector3
import unnamed.PlaybackTrigger
import unnamed.PlayerStateLog
import unnamed.Profile
import unnamed.ProfileRepository2
import unnamed.PlaybackPreferenceUpdater
import unnamed.ResultUnwrapper
import unnamed.ResultWrapper
import unnamed.PlaybackSample
import unnamed.PlaybackCallback
import unnamed.ViewModelCallbackAdapter
import unnamed.SessionActivityLauncher
import unnamed.SleepTimer
import unnamed.DispatchAdapter
import unnamed.SubscriptionAndTime
import unnamed.PlaybackWatchdog
import unnamed.RefreshSignal
import unnamed.UserInteractedWithFormatEvent

/**
 * Extends Hilt_AudioPlaybackService and is its own LifecycleOwner through lifecycleDispatcher, so
 * lifecycleScope and LiveData observers follow the service's create and destroy. Most state here
 * is shared with helper objects built with `this` (PlaybackServiceProvider, PlaybackListener,
 * PlaybackSessionCallback and others), which read and write these fields directly.
 */
class AudioPlaybackService : Hilt_AudioPlaybackService(), LifecycleOwner {
    companion object {
        // Read (and left unused) by the service's helper classes, in the form their compiled code
        // has; always 0.
        const val DEFAULT_FLAGS = 0
    }

    var isFirstLoad: Boolean = false

    var sharedEvents: MutableSharedFlow<Any>? = null

    var playbackEventObserverJob: Job? = null

    /**
     * Assigned in onCreate. Reading it earlier throws UninitializedPropertyAccessException, and so
     * does every method here that touches the session, updateSessionExtras included.
     */
    lateinit var mediaLibrarySession: MediaLibraryService.MediaLibrarySession

    /**
     * Lets callers probe the session without that exception: null until onCreate has built it.
     */
    val mediaLibrarySessionOrNull: MediaLibraryService.MediaLibrarySession?
        get() = if (::mediaLibrarySession.isInitialized) mediaLibrarySession else null

    /**
     * The process-wide event bus. The service emits BookReopenEvent and BookOpenedByCarEvent on
     * it, consumes AutoplayRequest and RefreshSignal, and debounces all of its traffic in
     * startDebouncedStateSync.
     */
    @Inject
    lateinit var globalEvents: MutableSharedFlow<Any>

    /**
     * Never given to the session directly; onCreate wraps it in forwardingPlayer, and the session
     * sees only that wrapper.
     */
    @Inject
    lateinit var exoPlayer: ExoPlayer

    /**
     * Replaced on every startDebouncedStateSync, with the old job cancelled first, and cancelled
     * in cleanResources.
     */
    var debounceJob: Job? = null

    /**
     * Its observeProfileState stream feeds the connection check that onCreate combines with the
     * subscription stream.
     */
    @Inject
    lateinit var accountService: ProfileStateRepository

    /**
     * Supplies the active profile (saveProfilePosition), the last active profile
     * (getRecentMediaId) and the active-profile stream that reloads the browse roots.
     */
    @Inject
    lateinit var profileService: ProfileRepository2

    /**
     * Follows the download of the format being opened. reOpenBook cancels the previous one before
     * starting another, so only one format's download status is tracked at a time.
     */
    var reopenJob: Job? = null

    /**
     * Only its observeAccount stream and accountRepository.getTimeLimitInfo are read here, to
     * build the SubscriptionAndTime for the connection check.
     */
    @Inject
    lateinit var subscriptionService: ProfileRepository2

    /**
     * The player the session exposes. playerListener is attached in onCreate and detached in
     * cleanResources just before release.
     */
    lateinit var forwardingPlayer: ChapterAwarePlayer

    /**
     * The full session command set built in onCreate. updateCommands removes entries from a copy
     * (buildUpon), so this set itself never shrinks.
     */
    lateinit var availableSessionCommands: SessionCommands

    /**
     * Every player command (addAllCommands); updateCommands likewise only subtracts from copies.
     */
    lateinit var availablePlayerCommands: Player.Commands

    /**
     * Rewind then forward, both built without a compact-view index.
     */
    lateinit var customLayout: List<CommandButton>

    @Inject
    lateinit var intentFactory: SessionIntentFactory

    @Inject
    lateinit var processScope: CoroutineScope

    var resourcesCleaned: Boolean = false

    /**
     * Read through the mediaItemManager getter, which calls get() and casts on every access.
     */
    @Inject
    lateinit var mediaItemManagerLazy: CoroutineScopeFactory

    /**
     * Never assigned in this class; updateCommands returns at once until it is initialized.
     */
    lateinit var mediaNotificationController: MediaSession.ControllerInfo

    var remoteController: MediaSession.ControllerInfo? = null

    /**
     * Its getProgress supplies the stored track index and offset that resolveStartPosition
     * returns.
     */
    @Inject
    lateinit var progressManager: PlaybackProgressManager

    /**
     * Set by reOpenBook to items.size > 1; together with the connection state it decides whether
     * skip-button space is reserved.
     */
    var hasMultipleTracks: Boolean = false

    @Inject
    lateinit var networkStateRepository: NetworkStateRepository

    var isSessionReady: Boolean = false

    /**
     * Its getLibraryLists is the fallback source for getRecentMediaId when no last-played ids are
     * stored.
     */
    @Inject
    lateinit var libraryService: LibraryListManager

    @Inject
    lateinit var networkStateMonitor: NetworkMonitor

    /**
     * cancelTickers cancels this channel and nulls it.
     */
    var tickerChannel: ReceiveChannel<*>? = null

    /**
     * cancelTickers cancels this job but leaves the reference set.
     */
    var tickerJob: Job? = null

    /**
     * Only cancelled here, in cleanResources.
     */
    var sessionCollectJob: Job? = null

    /**
     * reOpenBook resets it to false; while it is true, startAutoPlay starts nothing.
     */
    var autoPlayDisabled: Boolean = false

    /**
     * Used for list products (getRecentMediaId), format-with-product lookups
     * (resolveStartPosition) and the stored sleep-timer position (saveProfilePosition).
     */
    @Inject
    lateinit var productService: BookRatingRepository

    /**
     * The PlaybackEndNotifier job; startAutoPlay cancels it before deciding whether to start a new
     * one.
     */
    var recentPlayJob: Job? = null

    /** The loaded book; null until one is loaded (the usage and progress actors drop samples then). */
    var formatWithProduct: BookSettings? = null

    /**
     * The second element of the progress pair from resolveStartPosition; reset to null when no
     * progress could be read.
     */
    var currentBookSettings: BookReading? = null

    /**
     * Holds the last played book and format ids that getRecentMediaId tries first.
     */
    @Inject
    lateinit var audioPreferencesService: AudioPreferencesRepository

    var sleepTimerJob: Job? = null

    /**
     * Provides the upstream DataSource.Factory and the cache provider that buildMediaSources
     * combines.
     */
    @Inject
    lateinit var streamingDataSourceFactory: ChatRepository

    /**
     * Its DownloadDao and dispatcher drive the download observer started by reOpenBook.
     */
    @Inject
    lateinit var downloadService: FormatSyncManager

    /**
     * observeAccess tells reOpenBook whether the format opens as a preview, which is passed to
     * loadMediaItems and to analytics.
     */
    @Inject
    lateinit var formatAccessService: ProductPriceRepository

    /**
     * Only the audioSpeed of its font settings stream is used: it sets the session player's speed.
     */
    @Inject
    lateinit var bookSettingsService: FontSettingsRepositoryImpl

    @Inject
    lateinit var analyticsManager: AnalyticsEventLogger

    @Inject
    lateinit var logger: AppLogger

    @Inject
    lateinit var markAsReadMonitor: MarkAsReadMonitor

    /**
     * The PlaybackMarkAsReadRunner job, restarted by startPlaybackPositionSync.
     */
    var playbackPositionJob: Job? = null

    /**
     * The download that reOpenBook awaited for the current book. buildMediaSources reads it from
     * disk when it is present and streams otherwise.
     */
    var currentCacheEntry: Download? = null

    /**
     * Built in onCreate after the session, because it is handed the session's player;
     * scheduleSleepTimer reads its remainingMs.
     */
    lateinit var sleepTimerHandler: SleepTimer

    /**
     * Assigned in onCreate after the caller allow-list and the platform signature are loaded.
     */
    lateinit var callerValidator: CallerValidator

    @Inject
    lateinit var dispatcherProvider: DispatcherProvider

    @Inject
    lateinit var remoteConfigService: FeatureFlagStore

    // Online: the car browse tree offers home, library and categories; offline, recent and downloads.
    var isFilterEnabled = true

    /**
     * The auto-pause job; scheduleSleepTimer cancels it before launching a replacement.
     */
    var sleepTimerJobRef: Job? = null

    var clearOnStop: Boolean = false

    /**
     * Its onServicePre* hooks must run before the matching super call in onCreate, onBind and
     * onDestroy, which is where this service places them.
     */
    val lifecycleDispatcher = ServiceLifecycleDispatcher(this)

    /**
     * Created at construction with `this`, so it reaches the service's fields before onCreate has
     * run.
     */
    val sessionCallback = PlaybackSessionCallback(this)

    /**
     * Added to forwardingPlayer in onCreate and removed in cleanResources.
     */
    val playerListener = PlaybackListener(this)

    /**
     * The last extras published to the session. updateSessionExtras reads its defaults from here,
     * so keys a caller leaves out keep their previous values.
     */
    var bundleExtras: Bundle = Bundle.EMPTY

    /**
     * Used as a SendChannel of PlaybackSample by the two seek-event methods and closed in
     * cleanResources.
     */
    val tickerEvents: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 5))

    /**
     * kotlinx ticker with a 1000 ms period and no initial delay, so it sends Unit about once a
     * second from the start; cancelled in cleanResources.
     */
    val tickerReceiver: ReceiveChannel<Unit> = ticker(1000L, 0L)

    /**
     * Cast to SendChannel and closed in cleanResources.
     */
    val commandChannel: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 6))

    /**
     * Reset to -1 by reOpenBook and cleanResources.
     */
    var pendingSeekMillis: Long = -1L

    var useDefaultSession: Boolean = true

    val playbackEvents = MutableSharedFlow<Any>()

    /** The auto-pause messages (crashLazy), which the player view model reads as its autoPauseMessageEvents. */
    @Inject
    lateinit var autoPauseMessageEvents: MutableSharedFlow<Any>

    val playingState = MutableStateFlow(false)

    /**
     * This value and quietEndTime are cast to LocalTime, and the two durations below to Number, by
     * scheduleSleepTimer.
     */
    val quietStartTime: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 7))

    val sleepDurationNight: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 8))

    val quietEndTime: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 9))

    val sleepDurationDay: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 10))

    val positionAdjustment: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 0))

    /**
     * reOpenBook sets this back to null before observing the new format's download.
     */
    val isOfflineState = MutableStateFlow<Boolean?>(null)

    /**
     * Each non-null value is logged by a collector set up in onCreate.
     */
    val loadingMediaIdState = MutableStateFlow<PlayerStateLog?>(null)

    /**
     * Each non-null PlaybackException is passed to PlayerErrorHandler by a collector set up in
     * onCreate.
     */
    val nowPlayingBookState = MutableStateFlow<PlaybackException?>(null)

    /**
     * ORed into onUpdateNotification's startInForegroundRequired, so while it is true every
     * notification update asks for foreground start.
     */
    var forceServiceStart: Boolean = true

    /**
     * With extraBufferCapacity 1, emit returns at once while a buffer slot is free. The collector
     * uses transformLatest, so a newer id cancels the access check still running for the older
     * one.
     */
    val mediaIdRequests = MutableSharedFlow<MediaId>(extraBufferCapacity = 1)

    /**
     * Starts true; createPlaceholderMediaItems sets it false. Each change reruns updateCommands
     * and startPlaybackPositionSync through the mapLatest collector in onCreate.
     */
    val playWhenReadyState = MutableStateFlow(true)

    /**
     * Gates both seek-event senders and is passed on to the intent factory and to getProgress.
     */
    val screenOffState = MutableStateFlow(false)

    val connectionStateData: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 1))

    val processingScope = CoroutineScope(lifecycleScope.coroutineContext + Job())

    // The car browse page last opened (recent or downloaded), set by the session callback and
    // sent as the screen of the format-interaction event.
    var currentPage = ""

    val autoPlay: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 2))

    val mediaKey: Lazy<Any?> = lazy(PlaybackServiceProvider(this, 3))

    /**
     * Cast on every access; onCreate observes it and updateCommands compares its value with 2.
     */
    val connectionState: LiveData<Int>
        get() = connectionStateData.value as LiveData<Int>

    val mediaItemManager: MediaBrowseTree
        get() = mediaItemManagerLazy.get() as MediaBrowseTree

    /**
     * Tries the stored last-played book and format first. Otherwise it searches the last active
     * profile's library lists, ongoing list first, then by most recent edit, and takes the first
     * HLS format that qualifies. Returns null when there is no active profile, no lists, or no
     * candidate.
     */
    suspend fun getRecentMediaId(): String? {
        // Each preference read runs on the repository's own dispatcher; both ids must be non-null
        // for the stored pair to be used.
        val lastPlayedMediaBookId = withContext(audioPreferencesService.dispatcher) { audioPreferencesService.lastPlayedBookId() }
        val lastPlayedMediaFormatId = withContext(audioPreferencesService.dispatcher) { audioPreferencesService.lastPlayedFormatId() }
        var mediaIdToReturn: String? = null
        if (lastPlayedMediaBookId != null && lastPlayedMediaFormatId != null) {
            logger.logInfo("getRecentMediaId lastPlayedMediaBookId= $lastPlayedMediaBookId lastPlayedMediaFormatId= $lastPlayedMediaFormatId")
            mediaIdToReturn = MediaId.buildMediaId(lastPlayedMediaBookId, lastPlayedMediaFormatId)
        } else {
            logger.logInfo("getRecentMediaId lastPlayedMediaBookId=null lastPlayedMediaFormatId=null")
            // Without a last active profile there is nothing to search, so null is returned before
            // any list is loaded.
            val lastActive: LastActiveProfileKey = profileService.getLastActiveProfile() ?: return null
            // A failed result unwraps to null, which skips the loop and leaves the result null.
            val libraryLists = ResultUnwrapper.getOrNull(
                libraryService.getLibraryLists(lastActive.profileId, true, false)
            ) as List<LibraryList>?
            if (libraryLists != null) {
                // Ongoing list first, then the most recently edited
                for (libraryList in libraryLists.sortedWith(compareBy<LibraryList> { it.type != LibraryListType.ONGOING }.thenByDescending { it.lastEditionDate })) {
                    // first() takes only the current value of each list's product flow. Only
                    // Product entries are kept, and of their formats only Item2 of type HLS, each
                    // paired with its product as a BookSettings. Example of the order above: lists
                    // A (ONGOING, edited day 1), B (edited day 3) and C (edited day 5) are
                    // searched A, C, B, because false sorts before true.
                    val formats = (ResultUnwrapper.getOrNull(productService.observeProductsOfList(libraryList.id, libraryList.type).first()) as List<*>?).orEmpty()
                        .filterIsInstance<unnamed.Product>()
                        .flatMap { p -> p.formats.filterIsInstance<unnamed.Item2>().filter { it.type == FormatType.HLS }.map { BookSettings(it, p) } }
                    // Ongoing lists only offer formats that already have listening progress
                    val candidates = formats.filter { item ->
                        libraryList.type != LibraryListType.ONGOING || item.format.getProgress()?.value != null
                    }
                    val firstAudiobook = candidates.firstOrNull()
                    if (firstAudiobook != null) {
                        logger.logInfo("getRecentMediaId firstAudiobook selected from list ${libraryList.type.value}")
                        // The media id is built from the product id and the format id, both
                        // widened to Long.
                        mediaIdToReturn = MediaId.buildMediaId(firstAudiobook.product.id.toLong(), firstAudiobook.format.id.toLong())
                    }
                    // The first library list, in that order, that yields a candidate wins,
                    // and later lists are not read.
                    if (mediaIdToReturn != null) {
                        break
                    }
                }
            }
        }

        // Logs the parsed MediaId form instead of the raw string when one was found.
        logger.logInfo("getRecentMediaId mediaIdToReturn=${if (mediaIdToReturn == null) "null" else MediaId(mediaIdToReturn).toString()}")
        return mediaIdToReturn
    }

    /**
     * trySend neither suspends nor throws; its result is ignored, so once cleanResources has
     * closed the channel the sample is dropped. Samples are also dropped while screenOffState is
     * true.
     */
    fun sendSeekEventIfAllowed(position: Long) {
        if (!screenOffState.value) {
            (tickerEvents.value as SendChannel<Any>).trySend(PlaybackSample(position, true))
        }
    }

    /**
     * Opens the requested book for a controller and returns the items and start position the
     * session will play. It publishes the loading id, starts observing the format's download,
     * starts the cached-download lookup in parallel, checks preview access, loads items, resolves
     * the stored position and publishes duration and skip-space extras. It then awaits the
     * download, starts preference updates, and reports car/watch openings. A null id, an all-zero
     * id or a failed load yields a one-item placeholder instead.
     */
    suspend fun reOpenBook(controller: MediaSession.ControllerInfo, requestedMediaId: String?): MediaSession.MediaItemsWithStartPosition {
        logger.logInfo("AudioPlaybackService reOpenBook requestedMediaId: ${if (requestedMediaId == null) "null" else MediaId(requestedMediaId).toString()}")
        // Emitted on every call, before any validation, so even placeholder requests announce a
        // reopen.
        globalEvents.tryEmit(BookReopenEvent)
        autoPlayDisabled = false
        if (requestedMediaId == null) {
            // A null id becomes the all-zero id, so the placeholder item still carries a parseable
            // media id.
            return createPlaceholderMediaItems(MediaId.buildMediaId(0L, 0L))
        }
        if (isEmptyMediaId(requestedMediaId)) {
            return createPlaceholderMediaItems(requestedMediaId)
        }
        // Published before the slow lookups so controllers can show which book is loading.
        updateSessionExtras(loadingMediaId = requestedMediaId)
        val formatId = MediaId.parseSecondPart(requestedMediaId)
        reopenJob?.cancel()
        isOfflineState.value = null
        val downloadService = downloadService
        val downloadFlow = (downloadService.repository.dao as DownloadDao)
            .observeDownloadWithFormatForCurrentProfile(formatId)
            .distinctUntilChanged()
        // Status-only changes matter here: distinctUntilChangedBy(status) makes syncPlaybackQueue
        // run only when the download status changes. The job runs in lifecycleScope on its own and
        // outlives this call.
        reopenJob = downloadFlow.map { it?.let { item -> toDownloadModel(item.download.download) } }
            .flowOn(downloadService.dispatcher)
            .distinctUntilChangedBy { it?.status }
            .onEach { syncPlaybackQueue(this, it) }
            .launchIn(lifecycleScope)
        // Runs concurrently with the access and item lookups below and is awaited only after the
        // start position is settled.
        val downloadDeferred: Deferred<Any?> = lifecycleScope.async { MediaDownloadRunner(this@AudioPlaybackService, requestedMediaId).run() }
        mediaIdRequests.emit(MediaId(requestedMediaId))

        // Both halves of the id are narrowed to Int here; first() takes the current access value.
        val access = formatAccessService.observeAccess(
            MediaId.parseFirstPart(requestedMediaId).toInt(),
            MediaId.parseSecondPart(requestedMediaId).toInt()
        ).first()
        val isPreview = access.isPreview
        val mediaItemManager = mediaItemManager
        val result = mediaItemManager.loadMediaItems(requestedMediaId, isPreview)
        // The download observer and the async lookup started above keep running even when this
        // early return is taken.
        if (result !is ResultWrapper.Success<*>) {
            return createPlaceholderMediaItems(requestedMediaId)
        }
        // A successful load carries the items and a nullable total duration in milliseconds.
        val loaded = result.value as Pair<*, *>
        val mediaItems = loaded.first as List<MediaItem>
        val duration = loaded.second as Long?
        val startPosition = resolveStartPosition(
            MediaId.parseFirstPart(requestedMediaId),
            MediaId.parseSecondPart(requestedMediaId)
        )
        val startIndex = startPosition.first
        val startOffset = startPosition.second
        hasMultipleTracks = mediaItems.size > 1
        // Space is reserved only when ConnectionChecks.isConnected is false and the book has a
        // single track. Example: one track and not connected gives true for both buttons; two
        // tracks gives false.
        val reserveSkipSpace = !(ConnectionChecks.isConnected(connectionState) || hasMultipleTracks)
        // A null duration is published as the same sentinel that updateSessionExtras uses as its
        // default.
        updateSessionExtras(
            bookDuration = duration ?: -9223372036854775807L,
            alwaysReserveSpaceForPrev = reserveSkipSpace,
            alwaysReserveSpaceForNext = reserveSkipSpace,
        )
        val expectedPosition = duration ?: 0L
        // No stored position (C.INDEX_UNSET, e.g. a preview's chapters not mapped): no start track.
        val metadata = mediaItems.getOrNull(startIndex)?.mediaMetadata
        val extras: BaseBundle? = metadata?.extras
        // The book position is the start track's EXTRA_START_AT plus the offset, compared with
        // expectedPosition; a gap of 5000 ms or more moves the player to the default position of
        // item 0. Example: EXTRA_START_AT 3590000, offset 8000, duration 3600000 gives a gap of
        // 2000, so no seek; with an offset of 30000 and a start of 600000 the gap is 2970000, so
        // the seek happens.
        if (Math.abs((extras?.getInt("EXTRA_START_AT") ?: 0) + startOffset - expectedPosition) >= 5000L) {
            mediaLibrarySession.player.seekToDefaultPosition(0)
        }
        // Must be stored before the items are handed back, since buildMediaSources reads
        // currentCacheEntry to pick disk or network.
        currentCacheEntry = downloadDeferred.await() as Download?
        pendingSeekMillis = -1L
        // Launched and not awaited, so the items are returned without waiting for it.
        lifecycleScope.launch { PlaybackPreferenceUpdater(this@AudioPlaybackService, requestedMediaId).run() }
        val changedByAndroidAuto = resolveControllerType(controller, mediaLibrarySession) is ControllerType.Car
        updateSessionExtras(isChangedByAndroidAuto = changedByAndroidAuto)
        if (changedByAndroidAuto) {
            globalEvents.tryEmit(BookOpenedByCarEvent(requestedMediaId))
        }
        // Only Car, Automotive and Watch map to an environment. Notification, Remote and any other
        // type get null, which skips the analytics event below.
        val environment = when (resolveControllerType(controller, mediaLibrarySession)) {
            is ControllerType.Car -> EnvironmentType.Car
            is ControllerType.Automotive -> EnvironmentType.Automotive
            is ControllerType.Watch -> EnvironmentType.SmartWatch
            else -> null
        }
        if (environment != null) {
            val analyticsManager = analyticsManager
            // currentPage is whatever car browse page was opened last; it stays an empty string
            // until the session callback sets it.
            analyticsManager.track(
                UserInteractedWithFormatEvent(
                    MediaId.parseFirstPart(requestedMediaId).toInt(),
                    listOf(MediaId.parseSecondPart(requestedMediaId).toInt()),
                    currentPage,
                    null,
                    null,
                    FormatType.HLS,
                    isPreview,
                    0,
                    ConsumeAction.TapToConsume,
                    environment
                )
            )
        }
        // When no progress was stored, the index is -1 and the offset is the sentinel from
        // resolveStartPosition.
        return MediaSession.MediaItemsWithStartPosition(mediaItems, startIndex, startOffset)
    }

    /**
     * Needs both an active profile and a current media item; otherwise nothing is saved. The
     * format id, the second part of the media id, keys the stored position.
     */
    suspend fun saveProfilePosition(position: Long) {
        val profile = profileService.getActiveProfile() as Profile?
        val mediaId = getCurrentMediaId()
        if (profile != null && mediaId != null) {
            productService.productRepository.saveSleepTimerPosition(profile.id, MediaId.parseSecondPart(mediaId).toInt(), position)
        }
    }

    /**
     * Sends the action, its trigger, the current item index and the current track's length in
     * whole seconds. EXTRA_DURATION is read in milliseconds and truncated, e.g. 90500 becomes 90.
     * Without a current item or extras the length is 0.
     */
    fun trackPlaybackEvent(event: PlaybackAction, trigger: PlaybackTrigger) {
        val analyticsManager = analyticsManager
        val itemIndex = mediaLibrarySession.player.currentMediaItemIndex
        val currentItem = mediaLibrarySession.player.currentMediaItem
        var durationSeconds = 0L
        if (currentItem != null) {
            val metadata = currentItem.mediaMetadata
            if (metadata != null) {
                val extras: BaseBundle? = metadata.extras
                if (extras != null) {
                    durationSeconds = extras.getLong("EXTRA_DURATION")
                }
                durationSeconds = durationSeconds.toDuration(DurationUnit.MILLISECONDS).toLong(DurationUnit.SECONDS)
            }
        }
        analyticsManager.track(PlaybackAnalyticsEvent(event, trigger, itemIndex, FormatType.HLS, durationSeconds))
    }

    /**
     * True only when both the book and the format parts parse as 0, which is what reOpenBook
     * builds for a null request.
     */
    fun isEmptyMediaId(mediaId: String): Boolean =
        MediaId.parseFirstPart(mediaId) == 0L && MediaId.parseSecondPart(mediaId) == 0L

    /**
     * Publishes all eight session extras together. Each parameter defaults to its current value in
     * bundleExtras, read when the call is made, so callers name only what changes:
     * updateSessionExtras(loadingMediaId = id) keeps the duration, timer and skip-space values as
     * they were.
     */
    fun updateSessionExtras(
        currentMediaId: String? = bundleExtras.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID"),
        sleepTimerRemainingMillis: Long = bundleExtras.getLong("com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS", 0L),
        sleepTimerStartTimeMillis: Long = bundleExtras.getLong("com.mirarel.nextory.audio.common.SLEEP_TIMER_START_TIME", 0L),
        bookDuration: Long = bundleExtras.getLong(
            "com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION",
            -9223372036854775807L,
        ),
        loadingMediaId: String? = bundleExtras.getString("com.mirarel.nextory.audio.common.EXTRA_LOADING_MEDIA_ID"),
        isChangedByAndroidAuto: Boolean = bundleExtras.getBoolean("com.mirarel.nextory.audio.common.EXTRA_CHANGED_BY_ANDROID_AUTO", false),
        alwaysReserveSpaceForPrev: Boolean = bundleExtras.getBoolean("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS", false),
        alwaysReserveSpaceForNext: Boolean = bundleExtras.getBoolean("android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT", false),
    ) {
        val updatedExtras = bundleOf(
            "com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID" to currentMediaId,
            "com.mirarel.nextory.audio.common.SLEEP_TIMER_REMAINING_MILLIS" to sleepTimerRemainingMillis,
            "com.mirarel.nextory.audio.common.SLEEP_TIMER_START_TIME" to sleepTimerStartTimeMillis,
            "com.mirarel.nextory.audio.common.EXTRA_BOOK_DURATION" to bookDuration,
            "com.mirarel.nextory.audio.common.EXTRA_LOADING_MEDIA_ID" to loadingMediaId,
            "com.mirarel.nextory.audio.common.EXTRA_CHANGED_BY_ANDROID_AUTO" to isChangedByAndroidAuto,
            "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS" to alwaysReserveSpaceForPrev,
            "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT" to alwaysReserveSpaceForNext,
        )
        // The whole Bundle is replaced, never edited in place, so later default reads see exactly
        // what was last published.
        bundleExtras = updatedExtras

        val session = mediaLibrarySession
        // The session gets its own copy, so a later replacement of bundleExtras does not alter
        // what it already holds.
        val sessionExtras = Bundle(updatedExtras)
        session.setSessionExtras(sessionExtras)
    }

    /**
     * Throws NotConnectedException when the account pair or its second element is null, then
     * NonMemberException for a NONMEMBER account, then NoTimeLeftException. Example: a limited
     * plan with totalRemainingSecs 0 and allowReading false is rejected, while 1 second left
     * passes. The onCreate collector stores the exception as the browse tree's connectionError.
     */
    @Throws(NoTimeLeftException::class, NonMemberException::class, NotConnectedException::class)
    fun checkUserAllowedToConnect(account: Pair<*, *>?, subscriptionAndTime: SubscriptionAndTime?) {
        logger.logInfo("AudioPlaybackService: checkUserAllowedToConnect...")
        if (account == null || account.second == null) {
            throw NotConnectedException(null)
        }
        val accountInfo = account.first as Account2?
        if (accountInfo?.memberType == EntryKind.NONMEMBER) {
            throw NonMemberException(null)
        }
        if (subscriptionAndTime != null) {
            val timeLimit = subscriptionAndTime.time
            // Only a limited plan with exactly zero remaining time, where reading is not allowed
            // anyway, is rejected. A null subscription skips this check.
            if (timeLimit.hasTimeLimit && timeLimit.totalRemainingSecs == 0L && !timeLimit.allowReading) {
                throw NoTimeLeftException(null)
            }
        }
        logger.logInfo("AudioPlaybackService: checkUserAllowedToConnect...allowed!")
    }

    /**
     * With no media id it wraps the app's launch intent (request code 0, FLAG_IMMUTABLE), or
     * returns null when the package has none. With an id it asks intentFactory, logging and
     * returning null on IllegalArgumentException.
     */
    fun createSessionIntent(mediaId: String?, openPlayer: Boolean): PendingIntent? {
        if (mediaId == null) {
            val launchIntentForPackage = packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntentForPackage != null) {
                return PendingIntent.getActivity(this, 0, launchIntentForPackage, PendingIntent.FLAG_IMMUTABLE)
            }
        } else {
            // runBlocking blocks the calling thread until the profile id is read.
            val profileId = runBlocking { getProfileId() }
            try {
                return intentFactory.createIntent(mediaId, profileId, screenOffState.value, openPlayer)
            } catch (e: IllegalArgumentException) {
                logger.logInfo("AudioPlaybackService: createSessionIntent exception: $e")
            }
        }
        return null
    }

    // Converts a position inside the track at the given index to a position in the whole book
    fun toBookPosition(position: Long, index: Int): Long {
        // An index outside the playlist returns the position unchanged. Example: a track whose
        // EXTRA_START_AT is 120000 at position 5000 gives 125000.
        if (index >= 0 && index < mediaLibrarySession.player.mediaItemCount) {
            val metadata = mediaLibrarySession.player.getMediaItemAt(index).mediaMetadata
            val extras: BaseBundle? = metadata.extras
            return (extras?.getInt("EXTRA_START_AT") ?: 0) + position
        }
        return position
    }

    /**
     * Closes the command and sample channels, clears the browse tree, cancels the jobs and
     * tickers, then releases the player and the session. The player's listener is removed first,
     * and the session is released last.
     */
    fun cleanResources() {
        logger.logInfo("AudioPlaybackService try to cleanResources")
        // The resourcesCleaned flag makes this idempotent. onTaskRemoved and onDestroy can both
        // call it, and onGetSession returns null once it is set.
        if (!resourcesCleaned) {
            logger.logInfo("AudioPlaybackService cleanResources for real")
            resourcesCleaned = true

            (commandChannel.value as SendChannel<Any>).close()
            (tickerEvents.value as SendChannel<Any>).close()

            mediaItemManager.clear()
            sessionCollectJob?.cancel()
            debounceJob?.cancel()
            tickerReceiver.cancel()

            pendingSeekMillis = -1L

            cancelTickers()

            val session = mediaLibrarySession
            forwardingPlayer.removeListener(playerListener)
            forwardingPlayer.release()
            session.release()
        }
    }

    /**
     * Same as sendSeekEventIfAllowed except that the sample's flag is false; it is dropped in the
     * same cases.
     */
    fun sendSeekEvent(position: Long) {
        if (!screenOffState.value) {
            (tickerEvents.value as SendChannel<Any>).trySend(PlaybackSample(position, false))
        }
    }

    /**
     * Null when the player has no current item.
     */
    fun getCurrentMediaId(): String? {
        return mediaLibrarySession.player.currentMediaItem?.mediaId
    }

    /**
     * With compact set, COMPACT_VIEW_INDEX is 2; the rewind button uses 0. onCreate builds both
     * buttons without it.
     */
    fun buildForwardButton(compact: Boolean): CommandButton {
        val builder = CommandButton.Builder()
        builder.setDisplayName(getString(R.string.accessibility_audio_control_skip_forward_15sec_button))
        builder.setSessionCommand(SessionCommand("com.mirarel.nextory.audio.core.playback.FAST_FORWARD", Bundle.EMPTY))
        builder.setIconResId(R.drawable.ic_fast_forward)
        if (compact) {
            val extras = Bundle()
            extras.putInt("androidx.media3.session.command.COMPACT_VIEW_INDEX", 2)
            builder.setExtras(Bundle(extras))
        }
        return builder.build()
    }

    /**
     * Builds one HLS source per item, in the same order. When the current book has a download, its
     * directory becomes a cache in front of the network factory; otherwise the sources read
     * straight from upstream.
     */
    fun buildMediaSources(mediaItems: List<MediaItem>): ArrayList<MediaSource> {
        val download = currentCacheEntry
        val cacheDir: File? = if (download != null) {
            val path = download.directory
            // Paths that do not match Download.PATH_PATTERN are treated as the older layout, whose
            // cache lives in an exo_cache subfolder.
            if (Download.PATH_PATTERN.matches(path)) {
                File(path)
            } else {
                logger.logWarning("Old downloaded format: $path")
                File(path, "exo_cache")
            }
        } else {
            null
        }
        val factory = streamingDataSourceFactory
        val upstreamFactory = factory.upstreamFactory
        val dataSourceFactory: DataSource.Factory = if (cacheDir == null) {
            upstreamFactory
        } else {
            // The write sink factory is null, so the cache is only read and nothing fetched from
            // upstream is added to it.
            val cacheFactory = CacheDataSource.Factory()
            cacheFactory.setUpstreamDataSourceFactory(upstreamFactory)
            cacheFactory.setCacheKeyFactory(CacheKeyFactory.DEFAULT)
            cacheFactory.setCache(factory.cacheProvider.getCache(cacheDir))
            cacheFactory.setCacheWriteDataSinkFactory(null)
            cacheFactory
        }
        val hlsFactory = HlsMediaSource.Factory(dataSourceFactory)
        // Chunkless preparation lets HLS prepare from the playlists alone, without first loading
        // media chunks.
        hlsFactory.setAllowChunklessPreparation(true)
        val mediaSources = ArrayList<MediaSource>(mediaItems.size)
        for (item in mediaItems) {
            mediaSources.add(hlsFactory.createMediaSource(item))
        }
        return mediaSources
    }

    /**
     * Loads the format with its product and its stored progress. It records both in
     * formatWithProduct and currentBookSettings and returns the stored (track index, offset in
     * ms). When the product or the position is missing it returns (-1, sentinel); an unknown
     * product also leaves the two fields untouched.
     */
    suspend fun resolveStartPosition(bookId: Long, formatId: Long): Pair<Int, Long> {
        val product = ResultUnwrapper.getOrNull(productService.getFormatWithProduct(bookId, formatId)) as BookSettings?
            ?: return Pair(-1, -9223372036854775807L)
        formatWithProduct = product
        val progressManager = progressManager
        val progressResult = progressManager.getProgress(
            product.format,
            bookId,
            formatId,
            screenOffState.value
        ) as ResultWrapper<*>
        // The progress result is unwrapped twice, once for the settings half and once for the
        // position half; both read the same pair.
        val progress = ResultUnwrapper.getOrNull(progressResult) as Pair<*, *>?
        currentBookSettings = if (progress != null) progress.second as BookReading? else null
        val progressPair = ResultUnwrapper.getOrNull(progressResult) as Pair<*, *>?
        if (progressPair != null) {
            val position = progressPair.first as PlaybackPosition?
            if (position != null) {
                return Pair(position.index, position.positionMs)
            }
        }
        return Pair(-1, -9223372036854775807L)
    }

    fun buildRewindButton(compact: Boolean): CommandButton {
        val builder = CommandButton.Builder()
        builder.setDisplayName(getString(R.string.accessibility_audio_control_skip_backward_15sec_button))
        builder.setSessionCommand(SessionCommand("com.mirarel.nextory.audio.core.playback.REWIND", Bundle.EMPTY))
        builder.setIconResId(R.drawable.ic_rewind)
        if (compact) {
            val extras = Bundle()
            extras.putInt("androidx.media3.session.command.COMPACT_VIEW_INDEX", 0)
            builder.setExtras(Bundle(extras))
        }
        return builder.build()
    }

    fun isAutoPlayEnabled(): Boolean = autoPlay.value as Boolean

    fun isSleepTimerEnabled(): Boolean = mediaKey.value as Boolean

    /**
     * The sleep timer is rescheduled first. The debounced collector then calls shutdownTask only
     * after 500 ms without a new event: events at 0, 200 and 400 ms give one call, at about 900
     * ms.
     */
    fun startDebouncedStateSync() {
        scheduleSleepTimer()
        debounceJob?.cancel()
        val events = globalEvents
        debounceJob = events
            .debounce(500L)
            .onEach { shutdownTask() }
            .launchIn(processScope)
    }

    // Starts the automatic sleep timer, using a different duration inside and outside the quiet period
    fun scheduleSleepTimer() {
        // The current time is read once, so every comparison below uses the same instant.
        val now = LocalTime.now()
        val start = quietStartTime.value as LocalTime
        // When the start is before the end, the night duration applies only strictly between them.
        // Example: 01:00 to 05:00 at 03:00 is night, and exactly 01:00 is day. Otherwise the
        // window wraps midnight: with 22:00 to 06:00, 14:00 lies between end and start and gets
        // the day duration, while 23:00 gets night.
        val duration: Long = if (start.isBefore(quietEndTime.value as LocalTime)) {
            if ((quietStartTime.value as LocalTime).isBefore(now) && (quietEndTime.value as LocalTime).isAfter(now)) {
                (sleepDurationNight.value as Number).toLong()
            } else {
                (sleepDurationDay.value as Number).toLong()
            }
        } else if (!(quietStartTime.value as LocalTime).isBefore(now) && !(quietEndTime.value as LocalTime).isAfter(now)) {
            (sleepDurationDay.value as Number).toLong()
        } else {
            (sleepDurationNight.value as Number).toLong()
        }
        // A non-positive duration disables the automatic timer. A new auto-pause job is only
        // started when no sleep timer is already counting down and ConnectionChecks.isConnected
        // reports false, and any earlier auto-pause job is cancelled first so only one runs.
        if (duration > 0L) {
            if (sleepTimerHandler.remainingMs <= 0L && !ConnectionChecks.isConnected(connectionState)) {
                sleepTimerJobRef?.cancel()
                sleepTimerJobRef = processScope.launch(block = AutoPauseCoroutine(duration, this))
            }
        }
    }

    /**
     * Returns a single playable item carrying the given id and a bundled asset URI, starting at
     * index 0 and offset 0. Setting playWhenReadyState false makes the onCreate collector rerun
     * updateCommands, which then strips the seek, queue and timer commands.
     */
    fun createPlaceholderMediaItems(mediaId: String): MediaSession.MediaItemsWithStartPosition {
        playWhenReadyState.value = false
        mediaItemManager
        val metadataBuilder = MediaMetadata.Builder()
        metadataBuilder.setIsPlayable(true)
        val metadata = metadataBuilder.build()
        val itemBuilder = MediaItem.Builder()
        itemBuilder.setMediaId(mediaId)
        itemBuilder.setMediaMetadata(metadata)
        itemBuilder.setUri(Uri.parse("asset:///_.m4a"))
        itemBuilder.setMimeType("audio/mp4")
        return MediaSession.MediaItemsWithStartPosition(listOf(itemBuilder.build()), 0, 0L)
    }

    /**
     * The old job is cancelled before the checks, so when auto-play is disabled or playWhenReady
     * is false, no end notifier is left running.
     */
    fun startAutoPlay() {
        recentPlayJob?.cancel()
        if (!autoPlayDisabled) {
            if (mediaLibrarySession.player.playWhenReady) {
                recentPlayJob = lifecycleScope.launch { PlaybackEndNotifier(this@AudioPlaybackService).run() }
            }
        }
    }

    /**
     * Same pattern: cancelled first and restarted only while playWhenReadyState is true.
     */
    fun startPlaybackPositionSync() {
        playbackPositionJob?.cancel()
        if (playWhenReadyState.value) {
            playbackPositionJob = lifecycleScope.launch { PlaybackMarkAsReadRunner(this@AudioPlaybackService).run() }
        }
    }

    fun cancelTickers() {
        tickerChannel?.cancel()
        tickerJob?.cancel()
        tickerChannel = null
    }

    /**
     * Checks run in order, and the first match wins. While the flag from isSleepTimerEnabled is
     * true every controller counts as Watch, even the notification. Kotlin reads the car test as
     * (version 0 and the gearhead package) or the search-app package, so the latter matches at any
     * version. Automotive needs version 0 and one of two car packages; anything else is Remote.
     */
    fun resolveControllerType(
        controller: MediaSession.ControllerInfo,
        mediaSession: MediaSession
    ): ControllerType {
        if (isSleepTimerEnabled()) {
            return ControllerType.Watch
        }
        if (mediaSession.isMediaNotificationController(controller)) {
            return ControllerType.Notification
        }
        val controllerVersion = controller.controllerVersion
        if (controllerVersion == 0 && controller.packageName == "com.google.android.projection.gearhead" ||
            controller.packageName == "com.google.android.googlequicksearchbox"
        ) {
            return ControllerType.Car
        }
        if (controllerVersion == 0 &&
            (controller.packageName == "com.android.car.media" || controller.packageName == "com.android.car.carlauncher")
        ) {
            return ControllerType.Automotive
        }
        return ControllerType.Remote
    }

    /**
     * Decides which player and session commands the notification controller keeps. For a
     * Notification or App controller it removes, in order of precedence: base, seek and queue
     * commands when not playWhenReady; base and seek when connectionState is 2; only seek when
     * auto-play is on; nothing for a non-notification controller; base only for the notification.
     * Every other controller type keeps everything. The timer and skip session commands are
     * removed while not playWhenReady.
     */
    fun updateCommands() {
        if (!::mediaNotificationController.isInitialized) return
        logger.logInfo("AudioPlaybackService updateCommands")

        val mediaNotificationController = mediaNotificationController
        val playWhenReady = playWhenReadyState.value
        var removePlayerCommands: Collection<Int> = listOf(5)
        val seekCommands: Collection<Int> = listOf(7, 6, 9, 8)
        val queueCommands: List<Int> = listOf(11, 12)
        val controllerType = resolveControllerType(mediaNotificationController, mediaLibrarySession)
        if (controllerType == ControllerType.Notification || controllerType is ControllerType.App) {
            if (!playWhenReady) {
                removePlayerCommands = removePlayerCommands + seekCommands + queueCommands
            } else if (connectionState.value == 2) {
                removePlayerCommands = removePlayerCommands + seekCommands
            } else if (isAutoPlayEnabled()) {
                removePlayerCommands = seekCommands
            } else if (controllerType != ControllerType.Notification) {
                removePlayerCommands = emptyList()
            }
        } else {
            removePlayerCommands = emptyList()
        }

        val playerCommandsBuilder = availablePlayerCommands.buildUpon()
        // The id collection becomes an IntArray so each id can be removed from the builder.
        val commandIds = removePlayerCommands.toTypedArray().toIntArray()
        for (command in commandIds) {
            playerCommandsBuilder.remove(command)
        }
        val clientPlayerCommands = playerCommandsBuilder.build()

        var removeSessionCommands: List<SessionCommand> = emptyList()
        if (!playWhenReadyState.value) {
            val extras = Bundle.EMPTY
            removeSessionCommands = listOf(
                SessionCommand("com.mirarel.nextory.audio.core.playback.REWIND", extras),
                SessionCommand("com.mirarel.nextory.audio.core.playback.FAST_FORWARD", extras),
                SessionCommand("com.mirarel.nextory.audio.core.playback.ADD_SLEEP_TIMER_TIME", extras),
                SessionCommand("com.mirarel.nextory.audio.core.playback.START_SLEEP_TIMER", extras),
                SessionCommand("com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER", extras),
            )
        }

        val sessionCommandsBuilder = availableSessionCommands.buildUpon()
        for (command in removeSessionCommands) {
            sessionCommandsBuilder.remove(command)
        }
        val clientSessionCommands = sessionCommandsBuilder.build()

        // Applies only to mediaNotificationController; other controllers keep the commands they
        // were given on connect.
        mediaLibrarySession.setAvailableCommands(this.mediaNotificationController, clientSessionCommands, clientPlayerCommands)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleDispatcher.lifecycle

    /**
     * The dispatcher hook runs before super, as ServiceLifecycleDispatcher requires, so ON_START
     * is posted before binding.
     */
    override fun onBind(intent: Intent?): IBinder? {
        lifecycleDispatcher.onServicePreSuperOnBind()
        logger.logInfo("AudioPlaybackService onBind")
        return super.onBind(intent)
    }

    override fun onCreate() {
        // The service's lifecycle (its lifecycleScope actors, the connection observer) starts here, as LifecycleService does.
        lifecycleDispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        val logger = logger
        // The validator checks media browser callers against the allow-list parsed from the XML
        // resource below plus the platform signature.
        val validator = CallerValidator()
        validator.context = this
        validator.logger = logger
        validator.packageManager = packageManager
        validator.callerCache = CallerCache()
        val parser: XmlResourceParser = resources.getXml(R.xml.allowed_media_browser_callers)
        val allowedCallers = LinkedHashMap<String, AllowedCaller>()
        try {
            var eventType = parser.next()
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    // Only signing_certificate and signature tags produce entries; all other tags
                    // are skipped.
                    val allowedCaller = when (parser.name) {
                        "signing_certificate" -> CallerValidator.parseCertificate(parser)
                        "signature" -> CallerValidator.parseSignature(parser)
                        else -> null
                    }
                    // Entries for a package that already appeared add their signatures to the
                    // first entry, so one package can list several certificates.
                    if (allowedCaller != null) {
                        val packageName = allowedCaller.packageName
                        val existing = allowedCallers[packageName]
                        if (existing != null) {
                            existing.signatures.addAll(allowedCaller.signatures)
                        } else {
                            allowedCallers[packageName] = allowedCaller
                        }
                    }
                }
                eventType = parser.next()
            }
        } catch (e: XmlPullParserException) {
            logger.logThrowable(e)
        } catch (e: IOException) {
            logger.logThrowable(e)
        } finally {
            parser.close()
        }
        validator.allowedCallers = allowedCallers
        // Exactly one signature on the "android" package is required; anything else throws and the
        // service fails to create.
        val platformInfo = validator.getPackageInfo("android")
        val signatures = platformInfo?.signatures
        val platformSignature = if (platformInfo != null && signatures != null && signatures.size == 1) {
            CallerValidator.getSignatureSha256(signatures[0].toByteArray())
        } else {
            null
        }
        if (platformSignature == null) {
            throw IllegalStateException("Platform signature not found")
        }
        validator.platformSignature = platformSignature
        callerValidator = validator

        customLayout = listOf(buildRewindButton(false), buildForwardButton(false))
        // Starts from the default session and library commands and adds each custom button's
        // command plus the three sleep-timer commands, then removes the command with code 50005.
        val sessionCommandsBuilder = MediaSession.ConnectionResult.DEFAULT_SESSION_AND_LIBRARY_COMMANDS.buildUpon()
        for (commandButton in customLayout) {
            val command = commandButton.sessionCommand
            if (command != null) {
                sessionCommandsBuilder.add(command)
            }
        }
        val emptyExtras = Bundle.EMPTY
        sessionCommandsBuilder.add(SessionCommand("com.mirarel.nextory.audio.core.playback.START_SLEEP_TIMER", emptyExtras))
        sessionCommandsBuilder.add(SessionCommand("com.mirarel.nextory.audio.core.playback.STOP_SLEEP_TIMER", emptyExtras))
        sessionCommandsBuilder.add(SessionCommand("com.mirarel.nextory.audio.core.playback.ADD_SLEEP_TIMER_TIME", emptyExtras))
        sessionCommandsBuilder.remove(SessionCommand(50005))
        availableSessionCommands = sessionCommandsBuilder.build()

        val playerCommandsBuilder = Player.Commands.Builder()
        playerCommandsBuilder.addAllCommands()
        availablePlayerCommands = playerCommandsBuilder.build()

        this.logger.logInfo("AudioPlaybackService initializeSessionAndPlayer")
        val player = exoPlayer
        forwardingPlayer = ChapterAwarePlayer(this, player)
        forwardingPlayer.addListener(playerListener)
        val sessionPlayer = forwardingPlayer
        val callback = sessionCallback
        // CacheBitmapLoader wraps the DataSource loader so the artwork loaded last can be reused.
        val bitmapLoader = CacheBitmapLoader(DataSourceBitmapLoader(this))
        mediaLibrarySession = MediaLibraryService.MediaLibrarySession.Builder(this, sessionPlayer, callback)
            .setCustomLayout(customLayout)
            .setBitmapLoader(bitmapLoader)
            .build()
        // The browse tree tells subscribed browsers (the car) when a node's children change.
        mediaItemManager.listener = { parentId, itemCount -> mediaLibrarySession.notifyChildrenChanged(parentId, itemCount, null) }
        lifecycleScope.launch { SessionActivityLauncher(this@AudioPlaybackService).launch() }

        // The media notification always has id 45881.
        val notificationChannelConfig = DefaultMediaNotificationProvider.NotificationIdProvider { 45881 }
        val notificationProvider = MediaNotificationProvider(this, this, notificationChannelConfig)
        // Must be set here, before any notification update, so the session's notification uses
        // this provider.
        setMediaNotificationProvider(notificationProvider)
        setListener(object : MediaSessionService.Listener {
            override fun onForegroundServiceStartNotAllowedException() {
                logger.logInfo("AudioPlaybackService foreground service start not allowed")
            }
        })

        val coroutineScope = lifecycleScope
        val sessionPlayerForTimer = mediaLibrarySession.player
        // Built after the session because it takes the session's player and lifecycleScope.
        sleepTimerHandler = SleepTimer(
            coroutineScope,
            sessionPlayerForTimer,
            applicationContext,
            this.logger,
            DispatchAdapter(this, 0),
            PlaybackCallback(this, 1),
            PlaybackServiceProvider(this, 4)
        )

        lifecycleScope.launch { ConnectivityObserverCoroutine(this@AudioPlaybackService) }

        // distinctUntilChanged keeps the roots from reloading unless the active profile actually
        // changes.
        profileService.observeActiveProfile()
            .distinctUntilChanged()
            .onEach { PlaybackRootsLoader(this@AudioPlaybackService, it?.id) }
            .launchIn(lifecycleScope)

        val accountFlow = accountService.observeProfileState().distinctUntilChangedBy(LambdaDispatcher2(7))
        // Each account/subscription change re-checks whether the car/watch browser may connect;
        // the browse tree shows the failure (no section nodes while not connected).
        // The signed-in account's time limit (fetched again on each account change) stands for its subscription state.
        val subscriptionFlow = subscriptionService.observeAccount().map { account ->
            account?.let { ResultUnwrapper.getOrNull(subscriptionService.accountRepository.getTimeLimitInfo())?.let { SubscriptionAndTime(it, null) } }
        }
        // combine emits only after both inputs have emitted once; onStart(null) lets the first
        // account state be checked at once, with a null subscription that skips the time check.
        combine(accountFlow, subscriptionFlow.onStart { emit(null) }) { account, sub -> account to sub }
            .onEach { (account, sub) ->
                mediaItemManager.connectionError = try {
                    checkUserAllowedToConnect(account.account to account.profile, sub as SubscriptionAndTime?); null
                } catch (e: ConnectionException) { e }
                mediaItemManager.refreshRoot()
            }
            .launchIn(lifecycleScope)

        lifecycleScope.launch { PlaybackWatchdog(this@AudioPlaybackService).run() }

        lifecycleScope.launch { PlaybackStateCollector3(this@AudioPlaybackService).run() }

        loadingMediaIdState
            .filterNotNull()
            .onEach { logger.logInfo("AudioPlaybackService $it") }
            .launchIn(lifecycleScope)

        nowPlayingBookState
            .filterNotNull()
            .onEach(PlayerErrorHandler(this, null) as suspend (PlaybackException) -> Unit)
            .launchIn(lifecycleScope)

        // An auto-play request (a media id) opens that book and plays it, as asked by the session's notification
        // controller (mediaNotificationController is never recorded).
        globalEvents.filterIsInstance<AutoplayRequest>()
            .map { MediaId.buildMediaId((it.productId as Number).toLong(), it.formatId) }
            .onEach { mediaId ->
                val items = reOpenBook(mediaLibrarySession.mediaNotificationControllerInfo ?: return@onEach, mediaId.toString())
                // The returned items are set on the wrapper, then prepared and played in that
                // order.
                forwardingPlayer.setMediaItems(items.mediaItems, items.startIndex, items.startPositionMs)
                forwardingPlayer.prepare()
                forwardingPlayer.play()
            }
            .launchIn(lifecycleScope)

        val events = globalEvents
        // A refresh request (after a profile sync) rebuilds the car browse tree.
        events.filter { it is RefreshSignal }.onEach { mediaItemManager.refreshRoot() }.launchIn(lifecycleScope)

        mediaIdRequests
            .transformLatest(ViewModelFlowLambda(2, this) as suspend FlowCollector<Any?>.(MediaId) -> Unit)
            .mapLatest { access ->
                // A format that can no longer be opened stops playback.
                logger.logInfo("AudioPlaybackService canOpen value changed to ${(access as BooleanHolder).value}")
                // Playback pauses only on an explicit false; a null value does not pause.
                if (access.value == false) mediaLibrarySession.player.pause()
            }
            .launchIn(lifecycleScope)

        playWhenReadyState
            .mapLatest { updateCommands(); startPlaybackPositionSync() }
            .launchIn(lifecycleScope)

        val bookSettingsService = bookSettingsService
        val settingsFlow = bookSettingsService.observeFonts(false)
        // Fonts are read on the repository's dispatcher, and speeds repeating the last one are
        // skipped, so the player is only told about actual changes.
        settingsFlow.map { it.audioSpeed }.distinctUntilChanged()
            .flowOn(bookSettingsService.dispatcher)
            .onEach { mediaLibrarySession.player.setPlaybackSpeed(it) }
            .launchIn(lifecycleScope)

        val connectionStateUpdates = ViewModelCallbackAdapter(
            1,
            this,
            AudioPlaybackService::class.java,
            "onConnectionStateUpdated",
            "onConnectionStateUpdated(I)V",
            0,
            2
        )
        // Observing with this service as LifecycleOwner stops the observer when the lifecycle
        // reaches DESTROYED.
        connectionState.observe(this, Observer { connectionStateUpdates(it) })
    }

    /**
     * Lifecycle hook first, then cleanup, then super, which stops the session service's own
     * handling.
     */
    override fun onDestroy() {
        lifecycleDispatcher.onServicePreSuperOnDestroy()
        cleanResources()
        logger.logInfo("AudioPlaybackService onDestroy")
        super.onDestroy()
    }

    /**
     * If any connected controller resolves to App, the service keeps running. Otherwise it pauses
     * active playback, cleans up and stops itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        logger.logInfo("AudioPlaybackService onTaskRemoved")
        val controllers = mediaLibrarySession.connectedControllers
        if (!controllers.isEmpty()) {
            for (controller in controllers) {
                if (resolveControllerType(controller, mediaLibrarySession) is ControllerType.App) {
                    return
                }
            }
        }
        if (mediaLibrarySession.player.isPlaying) {
            mediaLibrarySession.player.pause()
        }
        cleanResources()
        logger.logInfo("AudioPlaybackService stopSelf because of task removed")
        stopSelf()
    }

    override fun onUpdateNotification(session: MediaSession, startInForegroundRequired: Boolean) {
        logger.logInfo("AudioPlaybackService onUpdateNotification forceServiceStart: $forceServiceStart startInForegroundRequired: $startInForegroundRequired")
        super.onUpdateNotification(session, forceServiceStart || startInForegroundRequired)
    }

    /**
     * Returning null turns the controller away, so nothing can connect to a released session.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaLibraryService.MediaLibrarySession? {
        logger.logInfo("AudioPlaybackService onGetSession resourcesCleaned: $resourcesCleaned")
        if (resourcesCleaned) {
            return null
        }
        return mediaLibrarySession
    }
}
