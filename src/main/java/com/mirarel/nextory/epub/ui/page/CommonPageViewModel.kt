package com.mirarel.nextory.epub.ui.page

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.mirarel.nextory.epub.ui.manager.SpineInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import unnamed.MenuOpenResult
import unnamed.MenuTrackerState
import unnamed.Bookmark
import unnamed.BookmarkState
import unnamed.BookmarkCallback
import unnamed.DefaultTextSettings
import unnamed.DownloadManagerWrapper
import unnamed.DownloadWorkerManager
import unnamed.FontSettingsRepositoryImpl
import unnamed.FontSize
import unnamed.IdleState
import unnamed.ItemRepositoryFetcher
import unnamed.PageContentLoadedState
import unnamed.PageEvent
import unnamed.PageInfo
import unnamed.PageRepository
import unnamed.ReaderTheme
import unnamed.ReaderThemeState
import unnamed.SpineItem
import unnamed.ViewModelBase3

class CommonPageViewModel(
    savedStateHandle: SavedStateHandle,
    defaultDispatcher: CoroutineDispatcher,
    internal val pageRepository: PageRepository,
    val bookRepository: ItemRepositoryFetcher,
    private val downloadWorkerManager: DownloadWorkerManager,
    fontRepository: FontSettingsRepositoryImpl,
    downloadManagerWrapper: DownloadManagerWrapper
) : ViewModelBase3<PageEvent>(defaultDispatcher) {

    /*
     * View model args
     */
    private val _formatId: Long = checkNotNull(savedStateHandle["format_id"])
    val formatId: Long
        get() = _formatId
    private val _productId: Long = checkNotNull(savedStateHandle["product_id"])
    val productId: Long
        get() = _productId
    private val _isFixedLayout: Boolean = checkNotNull(savedStateHandle["is_fixed_layout"])
    val isFixedLayout: Boolean
        get() = _isFixedLayout
    private val _isPreview: Boolean = checkNotNull(savedStateHandle["is_preview"])
    val isPreview: Boolean
        get() = _isPreview
    /**
     * The spine ids arrive as an Array and are copied into a List; a missing key throws
     * IllegalStateException here.
     */
    private val _spineIds: List<String> = checkNotNull(savedStateHandle.get<Array<String>>(
        "spine_ids"
    ))
        .toList()
    val spineIds: List<String>
        get() = _spineIds
    private val _spineInfo: SpineInfo = checkNotNull(savedStateHandle["spine_info"])
    val spineInfo: SpineInfo
        get() = _spineInfo

    // Current spine item
    var currentSpineItem: SpineItem? = null

    /**
     * Page information
     */
    private val _pageInfoState = MutableStateFlow<PageInfo?>(null)

    /**
     * Font size state
     */
    private val _fontSizeState = MutableStateFlow(FontSize.MEDIUM)
    val fontSizeFlow = _fontSizeState.asStateFlow()

    /**
     * Theme state
     */
    private val _themeState = MutableStateFlow<Any>(
        IdleState
    )
    val themeFlow = _themeState.asStateFlow()

    /**
     * Bookmark state
     */
    private val _bookmarkState = MutableStateFlow<Bookmark?>(null)
    val bookmarkFlow = _bookmarkState.asStateFlow()

    internal val _selectedState = MutableStateFlow<Any?>(null)
    val selectedFlow = _selectedState.asStateFlow()

    /**
     * Bookmark list
     */
    private val _bookmarks = MutableStateFlow<List<Bookmark>>(emptyList())
    val bookmarksFlow = _bookmarks.asStateFlow()

    /**
     * Navigation event
     */
    private val _navigationEvent = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val navigationEventFlow = _navigationEvent.asSharedFlow()

    /** Spine ids to preload, handed on by CollectSpineIdsCoroutine. */
    internal val _preloadSpineIdsFlow = MutableSharedFlow<List<String>>(extraBufferCapacity = 1)

    /**
     * Events changed ui reader states
     */
    val uiState: StateFlow<ReaderThemeState> = combine(
        fontRepository.observeFonts(
            isFixedLayout = isFixedLayout
        ).onEach {
            // Any font change clears the current selection, since text offsets shift when the
            // layout reflows.
            _selectedState.value = null
        },
        fontRepository.getFontFamilies(),
    ) { fontSettings, fontFamilies ->
        ReaderThemeState(
            fontSize = fontSettings.fontSize,
            theme = fontSettings.theme,
            fontFamilies = fontFamilies,
            isLoading = false
        )
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = ReaderThemeState(
                fontSize = 21,
                theme = ReaderTheme.LIGHT,
                fontFamilies = null,
                isLoading = true
            )
        )

    /** The page margins of the book settings, handed to the page's script with its files. */
    val bookmarkCallback: StateFlow<BookmarkCallback> = fontRepository.observeFonts(isFixedLayout = isFixedLayout)
        .map { it.padding }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DefaultTextSettings.getDefaultSize())

    // Content loaded error events
    private val _errorEventFlow = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1
    )
    val errorEventFlow = _errorEventFlow.asSharedFlow()

    // Event to trigger download
    private val _downloadEventFlow = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 1
    )

    // Check whether book is downloading or not
    private val _isDownloading = MutableStateFlow(false)
    val isDownloadingFlow = _isDownloading.asStateFlow()

    // Errors
    private val _errorState = MutableStateFlow<Throwable?>(null)
    val errorStateFlow = _errorState.asStateFlow()

    override fun createInitialState(): PageEvent = PageEvent.Noop

    init {
        // Needs at least one spine id; an empty array throws IllegalArgumentException while the
        // view model is being built.
        require(spineIds.isNotEmpty())
        // Download state of the title
        viewModelScope.launch {
            // Mirrors the download state for this product for as long as the view model lives.
            downloadManagerWrapper.observeDownload(productId).collect { _isDownloading.value = it }
        }
        // Current spine item
        viewModelScope.launch { currentSpineItem = pageRepository.getCurrentSpineItem(formatId, spineIds) }
        // Download workers of the title
        viewModelScope.launch {
            // Each worker info emission requests a download; with a buffer of 1 and no collector,
            // extra emissions suspend this collector.
            downloadManagerWrapper.getWorkerInfo(productId = productId).collect { _downloadEventFlow.emit(Unit) }
        }
    }

    /**
     * Send the bookmark state of the given page
     */
    fun updateBookmarkState(
        pageInfo: PageInfo,
        bookmarks: List<Bookmark>,
    ) {
        // Reset bookmark state
        if (bookmarks.isEmpty()) {
            // No bookmarks resets the page to its empty-bookmark state and the loop below does
            // nothing.
            sendEvent {
                PageEvent.Default(
                    contentLoadedState = PageContentLoadedState.PAGE_BOOKMARK_EMPTY,
                )
            }
        }
        // List bookmarks
        bookmarks.forEach { bookmark ->
            val href = bookmark.path
            // Check case fixed layout
            if (isFixedLayout) {
                // Fixed layout pages never show a bookmark, so one Idle event is sent and the
                // method returns on the first bookmark.
                sendEvent { PageEvent.BookmarkEvent(bookmarkState = BookmarkState.Idle) }
                return
            }
            // Get both start position and end position information
            val startPosition = pageInfo.cfiPositionStart
            val endPosition = pageInfo.cfiPositionEnd
            // Validate whether bookmark's href is belong to current page's href
            val isBookmark = href != null
                    && startPosition != null
                    && endPosition != null
                    && bookRepository.isInRange(
                trackId = href,
                cfiStart = startPosition,
                cfiEnd = endPosition,
            )
            // A bookmark outside the page sends Empty and moves on to the next one; with several
            // bookmarks, several Empty events can come before a match.
            if (!isBookmark) {
                sendEvent { PageEvent.BookmarkEvent(bookmarkState = BookmarkState.Empty) }
                return@forEach
            }
            sendEvent {
                PageEvent.BookmarkEvent(bookmarkState = BookmarkState.Loaded(bookmark = bookmark))
            }
            // The first bookmark inside the page range wins and stops the search.
            return
        }
    }

    /**
     * Reset page: clears the bookmark data and reloads the page
     */
    fun resetPage() {
        // Reset bookmark state
        _bookmarkState.value = null
        // Clears the selection and bookmark list so nothing from the old spine is shown on the
        // reloaded page.
        _selectedState.value = null
        _bookmarks.value = emptyList()
        // Marked as downloading right away, because the reload below fetches the content again.
        _isDownloading.value = true
        // Reset spine, then reload page
        viewModelScope.launch {
            pageRepository.resetSpine(formatId)
            pageRepository.loadPage(productId, formatId, true)
            _isDownloading.value = false
        }
    }

    // Added for AbstractReaderPageFragment.
    /** The page's location, once its content is laid out. */
    @JvmField
    val pageInfoFlow = _pageInfoState.asStateFlow()

    /** Whether the book plays media overlays (the reader's has_audio argument). */
    val supportMediaOverlay: Boolean = savedStateHandle["has_audio"] ?: false

    val isReflowableNoMediaOverlay: Boolean
        get() = !isFixedLayout && !supportMediaOverlay

    /** The page's last progress state (the theme state), replayed to the host on resume. */
    val progressFlow get() = _themeState

    class MenuTracker {
        val flow = MutableStateFlow(MenuTrackerState())
    }

    val tracker = MenuTracker()

    /** Passes each menu-open report of the tracker on while the owner is started. */
    fun launchInLifecycle(owner: LifecycleOwner, selector: (MenuTrackerState) -> Any?, onEach: (Boolean) -> Unit) =
        tracker.flow.map(selector).filterIsInstance<MenuOpenResult>().onEach { onEach(it.value) }
            .flowWithLifecycle(owner.lifecycle).launchIn(owner.lifecycleScope)

    /** Loads the page's spines unless they are there. */
    fun initReader() {
        viewModelScope.launch { pageRepository.loadPage(productId, formatId, false) }
    }

    /** Fetches the page's files (with its audio) ahead of playback. */
    fun prefetchAudioForCurrentPage() {
        viewModelScope.launch {
            currentSpineItem = pageRepository.getCurrentSpineItem(formatId, spineIds)
            pageRepository.loadPage(productId, formatId, false)
        }
    }

    companion object

    /** Sets the current page's bookmarks (EventCollector kind 5). */
    fun updateBookmarks(bookmarks: List<Bookmark>) { _bookmarks.value = bookmarks }
    // The PDF page sets its page info itself (PdfBitmapLoader)
    val pageInfoState: MutableStateFlow<PageInfo?> get() = _pageInfoState
}
