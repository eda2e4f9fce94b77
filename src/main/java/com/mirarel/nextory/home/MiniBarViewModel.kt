package com.mirarel.nextory.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.audio.common.MediaId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.BookRatingRepository
import unnamed.BookTitleEntry
import unnamed.ElapsedTimer
import unnamed.FormatRepository
import unnamed.FormatSyncManager
import unnamed.HeaderInterceptor
import unnamed.MediaPlaybackFacade
import unnamed.MiniBarBook
import unnamed.MiniBarIdleState
import unnamed.MiniBarState
import unnamed.MiniBarViewState
import unnamed.MiniPlayerState
import unnamed.Product
import unnamed.ProductPriceRepository
import unnamed.ProfileRepository2
import unnamed.ResultWrapper
import java.util.UUID

/**
 * The mini bar over the screens (ViewModelFactory 63): the book that plays, the player and reader
 * parts of the bar and its buttons. Playback goes through the facade of [elapsedTimer].
 * One name a thing: the callers' rewind/togglePlayingState/closeAutoPauseMessage/
 * consumeAutoPauseMessage are requestRewind/requestToggleOrContinue/consumePendingMessage, and
 * setMiniBarVisible/updateVisibility are setVisible.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class MiniBarViewModel(
    val playbackApi: Any?,
    val analyticsManager: AnalyticsEventLogger,
    val formatSyncManager: FormatSyncManager,
    val globalEvents: Any?,
    val feedbackApi: Any?,
    val priceRepository: Any?,
    val bookRepository: BookRatingRepository,
    val applicationScope: CoroutineScope,
    val formatRepository: FormatRepository,
    val audioRepository: HeaderInterceptor,
    elapsedTimer: Any?,
    val profileRepository: ProfileRepository2,
    val connectivity: Any?,
) : ViewModel() {
    private val timer = elapsedTimer as ElapsedTimer
    val playerFacade: MediaPlaybackFacade = timer.facade
    val playerClient: UUID = UUID.randomUUID()

    /** Set when playback stopped by itself (the sleep timer ran out) until the user answers. */
    val hasPendingMessage = MutableStateFlow(false)

    private val currentProduct: StateFlow<Product?> = playerFacade.currentProduct.flatMapLatest { np ->
        if (np == null) flowOf<Product?>(null)
        else flow { emit((bookRepository.fetchProduct(np.contentId.toInt()) as? ResultWrapper.Success<*>)?.value as? Product) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Whether a screen lets the bar show (ScopeProvider2 12; the others' setMiniBarVisible/updateVisibility). */
    val visible = MutableStateFlow(true)

    fun setVisible(visible: Boolean) {
        this.visible.value = visible
    }

    /** Whether the session's book is its preview: its format's access, as the service loaded it by. */
    private val isPreview = playerFacade.currentProduct.map { it?.extras?.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID") }.distinctUntilChanged()
        .map { id -> id != null && (priceRepository as ProductPriceRepository).checkAccess(MediaId.parseFirstPart(id), MediaId.parseSecondPart(id)).isPreview }

    val miniBarState: StateFlow<MiniBarState> = combine(currentProduct, hasPendingMessage, visible, playerFacade.currentProduct, isPreview) { product, pending, shown, playing, preview ->
        if (product == null || playing == null || !shown) MiniBarIdleState
        else {
            val formats = product.formats.orEmpty()
            // The bar opens on the player tab (1) of the playing format; its book is the session's media id (as MiniBarStateCombiner reads it)
            MiniBarViewState(MiniBarBook(playing.extras.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")!!, formats), 1, product.title, formats.indexOf(product.preferredFormat).coerceAtLeast(0), pending, preview)
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MiniBarIdleState)

    val miniPlayerState: StateFlow<MiniPlayerState> =
        combine(playerFacade.isPlaying, timer.position, playerFacade.sleepTimer) { playing, position, sleep ->
            MiniPlayerState(playing, position, isAnyAlarmRinging = false)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MiniPlayerState())

    /** The title and how far the book has played (0..1) for the bar's track. */
    val miniReaderState: StateFlow<BookTitleEntry> = combine(currentProduct, timer.position) { product, position ->
        val duration = playerFacade.audioController.mediaController?.duration ?: 0L
        BookTitleEntry(product?.title.orEmpty(), if (duration > 0) position.toFloat() / duration else 0f)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BookTitleEntry())

    init {
        playerFacade.registerClient("MINIBAR_UI", playerClient)
        // Playback that stops while the sleep timer reaches zero counts as auto-paused
        viewModelScope.launchSleepWatch()
    }

    private fun CoroutineScope.launchSleepWatch() = launch {
        var last = 0L
        combine(playerFacade.sleepTimer, playerFacade.isPlaying) { s, p -> s to p }.collect { (sleep, playing) ->
            if (last > 0 && sleep == 0L && !playing) hasPendingMessage.value = true
            last = sleep
        }
    }

    /** Back 15 seconds (the player's usual rewind step). */
    fun requestRewind() {
        val player = playerFacade.audioController.mediaController ?: return
        player.seekTo((player.currentPosition - 15_000L).coerceAtLeast(0L))
    }

    /** Play/pause; after an auto-pause the message is consumed and playback continues. */
    fun requestToggleOrContinue() {
        val player = playerFacade.audioController.mediaController ?: return
        if (hasPendingMessage.value) {
            hasPendingMessage.value = false
            player.play()
        } else if (player.isPlaying) player.pause() else player.play()
    }

    /** Loads the playing book into the player without starting it; its id is the book's media id (book/format of the session's current chapter, as the player loads it), so the facade ignores it while that book is loading; nothing while the session's player holds the item it names (a reload would restart the book). */
    fun prepareAudio() {
        val np = playerFacade.currentProduct.value ?: return
        val current = np.extras.getString("com.mirarel.nextory.audio.common.EXTRA_CURRENT_MEDIA_ID")
        if (playerFacade.audioController.mediaController?.currentMediaItem?.mediaId == current) return
        playerFacade.loadMedia(MediaId.buildMediaId(np.contentId, MediaId.parseSecondPart(current!!)))
    }

    fun consumePendingMessage() {
        hasPendingMessage.value = false
    }

    override fun onCleared() {
        playerFacade.unregisterClient("MINIBAR_UI", playerClient)
    }

    /** The mini bar was tapped (NxAppContent2's MiniBarHost): it is shown again and an auto-pause note is consumed. */
    fun onMiniBarClick() {
        setVisible(true)
        consumePendingMessage()
    }

    // NxAppScreens' mini bar actions
    fun resetForceHideMinibar() = setVisible(true)
    fun stopAndDisconnectAudio(disconnect: Boolean) {
        playerFacade.audioController.mediaController?.stop()
        if (disconnect) playerFacade.unregisterClient("MINIBAR_UI", playerClient)
    }
    fun clearCurrentFormat() { playerFacade.audioController.mediaController?.clearMediaItems() }
}
