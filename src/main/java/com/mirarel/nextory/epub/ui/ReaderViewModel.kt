package com.mirarel.nextory.epub.ui

import unnamed.NoBookId
import unnamed.MediaOverlayState
import unnamed.PendingPageState
import unnamed.ResourcePageInfo
import unnamed.SubscriptionRoute
import kotlinx.coroutines.flow.combine
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AnalyticsEventLogger
import unnamed.AppLogger
import unnamed.ReaderOpenSource
import unnamed.CatalogRepository
import unnamed.ChapterRepository
import unnamed.ContentLoading
import unnamed.DownloadActionType
import unnamed.DownloadWorkerManager
import unnamed.EntryType
import unnamed.FeatureFlagStore
import unnamed.FontSettingsRepositoryImpl
import unnamed.FormatRepository
import unnamed.FormatSyncManager
import unnamed.FormatType
import unnamed.IdleState
import unnamed.LibraryListManager
import unnamed.MenuState
import unnamed.NavigationDirection
import unnamed.PageEntry
import unnamed.PageInfo
import unnamed.PlayerRepository
import unnamed.Product
import unnamed.Profile
import unnamed.ProductRepository
import unnamed.ProfileRepository2
import unnamed.ReaderContentLoader
import unnamed.ReaderMenuState
import unnamed.ReaderSettingsStore
import unnamed.ReaderTextSource
import unnamed.ReaderTextState
import unnamed.ReaderTheme
import unnamed.NetworkMonitor
import unnamed.ReaderOpenedEvent
import unnamed.ShareEvent
import unnamed.ShareSheet
import unnamed.ShareBasicEvent
import unnamed.ShareContent
import unnamed.SharingPolicies
import unnamed.SpineItem
import unnamed.ThreeDotsMenuEvent
import unnamed.UsageTracker
import unnamed.ZoomState
import unnamed.ResultWrapper
import unnamed.getOrNull
import unnamed.BookReading
import unnamed.BookReadingRepository
import unnamed.ShareHelper

/**
 * ViewModel for one reader screen. Product, format and layout flags come from saved state once at
 * construction and never change afterwards; most UI state is exposed as StateFlows started in
 * viewModelScope.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ReaderViewModel(
    savedStateHandle: SavedStateHandle,
    fontSettingsRepository: FontSettingsRepositoryImpl,
    profileRepository: ProfileRepository2,
    networkStateRepository: NetworkMonitor,
    featureFlagStore: FeatureFlagStore,
    private val usageTracker: UsageTracker,
    private val applicationScope: CoroutineScope,
    private val productRepository: ProductRepository,
    private val chapterRepository: ChapterRepository,
    private val formatRepository: FormatRepository,
    private val contentLoader: ReaderContentLoader,
    private val readerSettingsStore: ReaderSettingsStore,
    private val catalogRepository: CatalogRepository,
    private val logger: AppLogger,
    private val downloadRepository: FormatSyncManager,
    private val libraryListManager: LibraryListManager,
    private val downloadWorkerManager: DownloadWorkerManager,
    val analyticsManager: AnalyticsEventLogger,
    internal val redirectionEventFlow: MutableSharedFlow<Any>,
    private val globalEvents: MutableSharedFlow<Any>,
    private val playerRepository: PlayerRepository,
    val readingRepository: BookReadingRepository,
    /** Refer a friend from the three-dots menu (ReaderMenuClickHandler), as the profile screen's and the book card's (ShareHelper). */
    val referralNavigator: ShareHelper,
) : ViewModel() {

    var pendingJob: Job? = null

    /**
     * The five saved-state reads use !!, so a missing key throws during construction. Numeric ids
     * are read as Number so either an Int or a Long stored by the caller converts to Long.
     */
    val productId = savedStateHandle.get<Number>("product_id")!!.toLong()
    val formatId = savedStateHandle.get<Number>("format_id")!!.toLong()
    val isPreview = savedStateHandle.get<Boolean>("is_preview")!!
    val isFixedLayout = savedStateHandle.get<Boolean>("is_fixed_layout")!!
    val hasAudio = savedStateHandle.get<Boolean>("has_audio")!!

    private val readingProgress = MutableStateFlow(0f)
    private val loadingFlow = MutableStateFlow(false)
    private val _loadState = MutableStateFlow<Any>(IdleState)
    val loadState = _loadState
    private val _isBusy = MutableStateFlow(false)
    val isBusy: StateFlow<Boolean> = _isBusy.asStateFlow()
    /**
     * The part of the book a preview opens, in percent: the first tenth, against 100.0 (all of it)
     * for the whole book. The reader's page manager ends a preview's pages at it (10).
     */
    val previewLimit = if (isPreview) 10.0 else 100.0

    private val _toolbarVisible = MutableStateFlow(false)
    val toolbarVisible = _toolbarVisible

    private val _theme = MutableStateFlow<ReaderTheme?>(null)
    val theme = _theme

    private val _zoomLevel = MutableStateFlow(1f)
    val zoomLevelState = _zoomLevel
    private val _isScrolling = MutableStateFlow(false)
    val isScrolling = _isScrolling

    private val _readerMenuState =
        MutableStateFlow(ReaderMenuState(false, false))
    val readerMenuState = _readerMenuState
    /** The zoom range of the page on screen (its fragment or PDF view sets it). */
    val minZoom = MutableStateFlow(1f)
    val maxZoom = MutableStateFlow(1f)

    private val _isMenuOpen = MutableStateFlow(false)
    val isMenuOpen = _isMenuOpen

    val contentState = MutableStateFlow<ReaderTextState>(ContentLoading)

    private val pageLocation = MutableStateFlow<PageInfo?>(null)

    val bookmarks =
        flow<Any?> { emit(null) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val bookInfo =
        fontSettingsRepository.observeFonts(isFixedLayout).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val readerConfig = bookInfo.filterNotNull()
        .map { it.lockZoom }
        .stateIn(viewModelScope, SharingPolicies.sharingPolicy, isFixedLayout)

    /**
     * Replay of 1 lets a collector that subscribes late still receive the most recent scroll
     * event; the page-turn and zoom flows replay nothing and only buffer one extra.
     */
    private val _scrollEvents = MutableSharedFlow<Any>(1, 1)
    val scrollEvents = _scrollEvents.asSharedFlow()
    private val _pageTurnEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    /** Bookmarks whose note the page on screen shows. */
    val noteEvents = MutableSharedFlow<unnamed.Bookmark>(extraBufferCapacity = 1)
    val pageTurnEvents = _pageTurnEvents.asSharedFlow()
    private val _menuEvents = MutableSharedFlow<Any>(0, 1)
    val menuEvents = _menuEvents
    private val _settingsEvents = MutableSharedFlow<Any>(0, 1)
    val settingsEvents = _settingsEvents

    private val pageSelection = MutableStateFlow<PageEntry?>(null)

    /**
     * Only the first ReaderTextSource state is used, so a later reload into contentState does not
     * switch the chapter source. The busy flag is cleared on every chapter emission.
     */
    val chapters: StateFlow<ResultWrapper<List<PageEntry>>?> =
        contentState.filterIsInstance<ReaderTextSource>()
            .take(1)
            .transformLatest { loaded ->
                emitAll(chapterRepository.observeChapters(loaded.content))
            }
            .onEach { _isBusy.value = false }
            .stateIn(viewModelScope, SharingPolicies.sharingPolicy, null)

    val downloadState =
        formatRepository.observeFormat(formatId, true)
            .map { it.getOrNull() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _zoomEvents = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val zoomEvents = _zoomEvents.asSharedFlow()
    private val layoutFlag = MutableStateFlow(false)
    /** True while a zoomed page is panned away from its edges: the pager then takes no swipes. */
    val isInputLocked = layoutFlag.asStateFlow()

    val profileFlags = profileRepository.observeActiveProfile2()
        .map { (it as Profile?)?.isKids() == true }
        .stateIn(viewModelScope, SharingPolicies.sharingPolicy, false)

    /**
     * With the pages flag off this is always null. With it on, it holds the format only while the
     * network is connected and the session is not a preview.
     */
    val pageUsage = (
        if (featureFlagStore.pagesFlag.isEnabled()) {
            combine(
                networkStateRepository.observeConnectivity().map { it.isConnected() },
                formatRepository.observeFormat(formatId, true),
            ) { isConnected, format ->
                if (isConnected && !isPreview) format else null
            }
        } else {
            flowOf(null)
        }
        ).stateIn(viewModelScope, SharingPolicies.sharingPolicy, null)

    /**
     * isPaged stays unset until content has loaded, so the combined menu state depends on a
     * ReaderTextSource value reaching contentState. Paged mode applies to fixed layout or to any
     * format type other than EPUB.
     */
    val layoutState =
        combine(
            contentState,
            readerMenuState,
            readingProgress,
            pageLocation,
            combine(
                contentState.filterIsInstance<ReaderTextSource>()
                    .map { isFixedLayout || it.content.format.type != FormatType.EPUB },
                loadingFlow,
                ::Pair,
            ),
        ) { content, menu, progress, location, (isPaged, endOfPreview) ->
            MenuState(content, menu, progress, 0f, endOfPreview, isPaged, hasAudio, location, null, location?.totalPages)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, MenuState(0))

    val zoomState =
        combine(
            minZoom,
            maxZoom,
            zoomLevelState,
        ) { min, max, zoom ->
            ZoomState(min, max, zoom)
        }.stateIn(viewModelScope, SharingPolicies.sharingPolicy, ZoomState())

    /**
     * Starts as true, so the UI treats the format as downloaded until the first database result
     * arrives. The DAO is taken from the download store once, at construction.
     */
    val downloadedState = downloadRepository.repository.dao
        .observeDownloadWithFormatForCurrentProfile(formatId)
        .distinctUntilChanged()
        .map { it?.download }
        .flowOn(downloadRepository.dispatcher)
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    private val productList = MutableStateFlow(emptyList<Product>())
    val productListFlow = productList.asStateFlow()

    /** The book's stored reading position for the active profile (ReaderProgressSaver saves the next one over it). */
    val bookReading: StateFlow<BookReading?> = profileRepository.observeProfiles().filterNotNull()
        .flatMapLatest { profile -> flow { emitAll(readingRepository.observeBookReading(profile.id, formatId, false)) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * lastProduct is captured by the flow builder and shared across collections; because stateIn
     * collects once, it acts as per-ViewModel dedup state.
     */
    val productDetails: StateFlow<Product?> = run {
        val productFlow = profileRepository.observeProfiles().filterNotNull()
            .flatMapLatest { productRepository.observeProduct(productId, it.id) }
        // Only re-emit when the product actually changes.
        var lastProduct: Product? = null
        flow {
            productFlow.collect { product ->
                if (product != lastProduct) {
                    lastProduct = product
                    emit(product)
                }
            }
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val channelEvents = Channel<Any>(Channel.BUFFERED)
    val channelFlow = channelEvents.receiveAsFlow()

    /**
     * Content loading starts immediately; chapters and layoutState stay waiting until it assigns a
     * ReaderTextSource value.
     */
    init {
        viewModelScope.launch {
            contentState.value = contentLoader.load(productId, formatId, isPreview)
        }
        viewModelScope.launch {
            // Global events are relayed through a buffered channel so each event reaches a single
            // collector of channelFlow instead of being broadcast.
            globalEvents.collect { event -> channelEvents.send(event) }
        }
        zoomLevelState.onEach { zoom -> readerSettingsStore.saveZoom(zoom) }.launchIn(viewModelScope)
        isScrolling.onEach { scrolling -> readerSettingsStore.saveScrollMode(scrolling) }.launchIn(viewModelScope)
        // The menu is closed when playback starts, but only for books with audio;
        // distinctUntilChanged ensures a repeated playing state does not close a menu the user
        // reopened.
        playerRepository.observePlayerState()
            .map { it.isPlaying }
            .distinctUntilChanged()
            .map { it && hasAudio }
            .onEach { playing ->
                if (playing) {
                    _isMenuOpen.value = false
                }
            }
            .launchIn(viewModelScope)
    }

    val eventsSharedFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)

    fun clearPendingFlags() {
        // Both menus are closed only while the menu is showing; if just the settings menu is open,
        // it is left unchanged.
        if (readerMenuState.value.displayMenu) {
            _readerMenuState.update {
                ReaderMenuState(false, false)
            }
        }
    }

    fun trackOpen(
        source: ReaderOpenSource,
        fragmentText: String?,
    ) {
        val format = (contentState.value as? ReaderTextSource)?.content?.format
        var chapterIndex: Int? = null
        if (!isFixedLayout && fragmentText != null) {
            val pageList = chapters.value?.getOrNull()
            if (pageList != null) {
                // indexOfFirst gives -1 when no chapter href matches the fragment, and that -1 is
                // reported as the chapter index.
                chapterIndex = pageList.indexOfFirst { pageEntry ->
                    pageEntry.spine.href == fragmentText
                }
            }
        }
        val contentType = format?.type ?: FormatType.EPUB
        // For fixed layout the count is pages from the current location; otherwise it is the
        // number of chapters. Both fall back to 0 before data is available.
        val pageCount: Long = if (isFixedLayout) {
            pageLocation.value?.totalPages?.toLong() ?: 0L
        } else {
            chapters.value?.getOrNull()?.size?.toLong() ?: 0L
        }
        val event = ReaderOpenedEvent(source, chapterIndex, contentType, pageCount)
        analyticsManager.logEvent(event)
    }

    fun trackPageUsage(
        spineItems: ArrayList<SpineItem>,
        location: PageInfo,
    ) {
        if (isPreview) {
            return
        }
        // A block is opened only when the first spine item is the location's first spine (the
        // location's chapter hrefs hold spine ids); otherwise the spine list and the location
        // describe different views.
        if (spineItems.firstOrNull()?.spineId != location.currentChapterHrefs.firstOrNull()) {
            logger.logDebug("openNewUsageBlock returning early because wrong spine")
            return
        }
        val visibleItems =
            spineItems.filter { it.isVisible }

        val firstVisibleIndex = chapters.value?.getOrNull()
            ?.map { it.spine.href }
            ?.indexOf(visibleItems.firstOrNull()?.href)
        // This index is looked up by whole SpineItem equality, unlike the first index, which
        // matches by href. Either index is -1 when nothing matches, or null before chapters load.
        val lastVisibleIndex = chapters.value?.getOrNull()
            ?.map { it.spine }
            ?.indexOf(visibleItems.lastOrNull())
        val startProgress = spineItems.firstOrNull()?.let {
            // page is 1-based, hence the -1. Dividing the percentage by 100 gives a fraction, for
            // example 50 becomes 0.5.
            it.progressPercentage(location.startPage - 1, location.totalPages, false) / 100
        }
        val endProgress = spineItems.lastOrNull()?.let {
            it.progressPercentage(location.startPage - 1, location.totalPages, true) / 100
        }
        viewModelScope.launch {
            usageTracker.openNewUsageBlock(
                productId,
                formatId,
                firstVisibleIndex,
                lastVisibleIndex,
                startProgress,
                endProgress,
            )
        }
    }

    /** The places the reader is sent to ([navigate]), for the page on screen to show. */
    val navigationEvents = redirectionEventFlow.filterIsInstance<Destination>()

    fun navigate(destination: Destination) {
        viewModelScope.launch {
            redirectionEventFlow.emit(destination)
        }
    }

    fun updateToolbarVisibility(show: Boolean) {
        val isPdf =
            chapters.value?.getOrNull()?.firstOrNull()?.spine?.mediaType == "application/pdf"

        // The toolbar is never toggled for PDF content, detected from the first chapter's media
        // type.
        if (!isPdf) {
            _toolbarVisible.value = show
        }
    }

    /** The page on screen reports where it stands (its page info). */
    fun updatePage(pageInfo: PageInfo) {
        pageLocation.value = pageInfo
    }

    /** A tap or swipe on the page asks the reader to turn back; the reader fragment turns it. */
    fun goToPreviousPage() {
        _pageTurnEvents.tryEmit(NavigationDirection.PREVIOUS)
    }

    fun goToNextPage() {
        _pageTurnEvents.tryEmit(NavigationDirection.NEXT)
    }

    fun setAtEnd(locked: Boolean) {
        layoutFlag.value = locked
    }

    fun setZoom(zoom: Float) {
        _zoomLevel.value = zoom
    }

    fun shareBook(
        context: Context,
        useThreeDots: Boolean,
        buttonId: EntryType,
    ) {
        val pointOfInterest = if (useThreeDots) "Reader - Three Dots" else "Reader"
        if (useThreeDots) {
            analyticsManager.logEvent(
                ThreeDotsMenuEvent(DownloadActionType.Share, "Reader - Three Dots")
            )
        }
        val id = productId.toInt()
        analyticsManager.logEvent(
            ShareEvent(pointOfInterest, id, null, buttonId)
        )
        val product = productDetails.value
        if (product != null) {
            val shareUrl = product.shareUrl
            if (shareUrl != null) {
                val content = ShareContent().apply { link = shareUrl; title = product.title }
                ShareSheet.show(context, content, ShareBasicEvent(pointOfInterest, id, buttonId), logger)
            }
        }
    }

    fun toggleFlag() {
        var current: ReaderMenuState
        // The compare-and-set loop makes the toggle atomic against concurrent updates. The
        // settings menu is always switched off.
        do {
            current = _readerMenuState.value
        } while (!_readerMenuState.compareAndSet(current, ReaderMenuState(!current.displayMenu, false)))
    }

    override fun onCleared() {
        // applicationScope is used because viewModelScope is already cancelled at this point; the
        // close call must outlive the ViewModel.
        applicationScope.launch {
            usageTracker.closeUsageBlock(productId, formatId)
        }
        super.onCleared()
    }

    /** The end-of-preview subscribe button: asks the app (its event flow) to open the subscription screen */
    fun onSubscribe(arguments: Any? = null) {
        viewModelScope.launch { redirectionEventFlow.emit(arguments ?: SubscriptionRoute) }
    }

    // Added for AbstractReaderPageFragment.
    /** What the page on screen reported and is not saved yet. */
    val pendingState = MutableStateFlow(PendingPageState())

    fun updatePendingState(update: (PendingPageState) -> PendingPageState) = pendingState.update(update)

    /** The bookmarks the page on screen is matched against. */
    val bookmarksState = pendingState.map { listOfNotNull(it.bookmarks) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val mediaOverlayState = MutableStateFlow(MediaOverlayState())

    /** The media overlay's page drives the menu's audio controls. */
    val menuDisplayState = mediaOverlayState.asStateFlow()

    /** The page a media overlay selected (null clears it). */
    fun onPageInfoSelected(info: ResourcePageInfo?) = mediaOverlayState.update { it.copy(currentItem = info) }

    /** The font/book settings source (ViewModelFlowLambda 21). */
    internal val settings = fontSettingsRepository

    // ActionDispatcher kind 4 (the reader sheet's chapter index).
    /** The book's spine documents as positions, once the chapters are loaded. */
    val publicationState = MutableStateFlow<unnamed.PublicationState?>(null).also { state ->
        chapters.onEach { r -> ((r as? ResultWrapper.Success<*>)?.value as? List<*>)?.let { state.value = unnamed.PublicationState.of(it.filterIsInstance<PageEntry>()) } }.launchIn(viewModelScope)
    }
    // The bottom menu's states (ReaderBottomMenu)
    val isBookSettingsOpen = readerMenuState.map { it.displaySettingsMenu }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /** Whether the read-along (listen) panel is open; the listen controls set it. */
    val isListenOpen = MutableStateFlow(false)
    /** NoBookId: the bottom menu draws its controls while this is NoBookId (ReaderBottomMenuContent's toolbar flag); nothing sets another id. */
    val bookId: StateFlow<Long> = MutableStateFlow(NoBookId)
    fun hideSettingsMenu() = _readerMenuState.update { ReaderMenuState(it.displayMenu, false) }
    /** The bottom menu's settings button opens and closes the text settings (EditHeaderDialogContent 12). */
    fun updateSettingsMenuVisibility() = _readerMenuState.update { ReaderMenuState(it.displayMenu, !it.displaySettingsMenu) }
    // The reader's refresh on first load (ReaderFlowCollector3): asked by the should_refresh
    // argument, once per view model (not again after a restore of saved state).
    val isRestored = savedStateHandle.contains("rs_started").also { savedStateHandle["rs_started"] = true }
    val showPrompt = MutableStateFlow(savedStateHandle.get<Boolean>("should_refresh") ?: false)
    val networkMonitor = networkStateRepository
    suspend fun refreshContent() {
        showPrompt.value = false
        contentState.value = contentLoader.load(productId, formatId, isPreview)
    }
}
