/*
 * Base class for one page of a reader: it shares ReaderViewModel and EpubChaptersViewModel with
 * its parent fragment and keeps its own CommonPageViewModel. onViewCreated connects the page view
 * model's flows to the parent's ReaderViewModel and the ReaderHost. These flows carry navigation
 * events, bookmarks, selection, page info, menu state and zoom, and each collection is tied to the
 * view lifecycle. onPause saves the position unless the UI state says to skip it. onResume
 * initializes if needed, pushes the theme and page location to the host and tries a progress sync.
 * hasPendingSave allows only one sync until a pause or a new SpineItem selection clears it.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.Destination
import androidx.core.os.BundleCompat
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import com.mirarel.nextory.epub.ui.manager.SpineInfo
import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

abstract class AbstractReaderPageFragment<V: androidx.databinding.ViewDataBinding> : BaseMviFragment<V>(), FloatCallback {

    /**
     * Scoped to the parent fragment, so every page fragment under that parent gets the same
     * instance.
     */
    val readerViewModel: ReaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val chaptersViewModel: EpubChaptersViewModel by viewModels(ownerProducer = { requireParentFragment() })
    // The reader's arguments are the parent (reader) fragment's, as NavEntryProvider 2 reads them.
    val navArgs: ReaderFragmentArgs by androidx.navigation.NavArgsLazy(ReaderFragmentArgs::class) { requireParentFragment().requireArguments() }
    /**
     * Scoped to this fragment, so each page has its own instance. Building the factory reads
     * positionArgs, which writes the reader's ids into this fragment's arguments before the
     * default factory is returned.
     */
    val commonPageViewModel: CommonPageViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { CommonPageViewModel.factory(navArgs.positionArgs) }
    )

    /**
     * Set once syncProgressIfReady has sent progress to the host. It is cleared on pause and on
     * each SpineItem selection, so at most one sync runs between those points.
     */
    private var hasPendingSave: Boolean = false

    /**
     * lateinit: reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var readerSettings: ReaderSettingsStore

    lateinit var logger: AppLogger

    /**
     * Each lazy value is computed once, on first access, with no locking, so it must be read from
     * the main thread. themeBackground, fontSize and lineHeight are snapshots of uiState at that
     * first read and do not follow later changes.
     */
    val bookmarkLocation by lazy(LazyThreadSafetyMode.NONE) { navArgs.bookmarkLocation }
    val themeBackground by lazy(LazyThreadSafetyMode.NONE) { navArgs.themeBackground }
    val chapters: List<String> by lazy(LazyThreadSafetyMode.NONE) { navArgs.chapters.toList() }
    val isDarkerBackground by lazy(LazyThreadSafetyMode.NONE) { navArgs.isDarkerBackground }
    val pageCount: Int by lazy(LazyThreadSafetyMode.NONE) { navArgs.pageCount }
    val padding by lazy(LazyThreadSafetyMode.NONE) { navArgs.padding }
    val fontSize by lazy(LazyThreadSafetyMode.NONE) { navArgs.fontSize }
    val lineHeight by lazy(LazyThreadSafetyMode.NONE) { navArgs.lineHeight }
    val currentSpine: SpineInfo by lazy(LazyThreadSafetyMode.NONE) { navArgs.spineInfo }
    val layoutDirection by lazy(LazyThreadSafetyMode.NONE) { navArgs.layoutDirection }
    /**
     * Throws ClassCastException if the parent fragment does not implement ReaderHost.
     */
    val readerHost: ReaderHost by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() as ReaderHost }

    override fun onPause() {
        // Cleared before saving, so the next resume can sync again.
        hasPendingSave = false

        // The page's UI state can let one pause pass without saving.
        if (!commonPageViewModel.uiState.value.skipSaveOnPause) {
            savePosition()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Initialization comes first, so the state pushed to the host below comes from a page that
        // has started initReader, unless it is downloading.
        initializeIfNeeded()

        readerHost.updateProgressState(commonPageViewModel.themeFlow.value)

        // Gives the host the current page location on each resume; a null value means no page info
        // yet and is skipped.
        commonPageViewModel.pageInfoFlow.value?.let {
            readerHost.onPageLocationChanged(it)
        }

        // Restores the menu-open flag only when the tracker's last event is a MenuOpenResult.
        val event = commonPageViewModel.tracker.flow.value.event
        if (event is MenuOpenResult) {
            readerViewModel.isMenuOpen.value = event.value
        }

        syncProgressIfReady()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initializes now only if the fragment is already resumed or the reader is in
        // EmptyShelfState; otherwise onResume or the loadState collector below does it.
        if (isResumed || readerViewModel.loadState.value == EmptyShelfState) {
            initializeIfNeeded()
        }

        // For a fixed layout, a bookmark state of AuthFailure resets the page.
        if (navArgs.isFixedLayout && commonPageViewModel.bookmarkFlow.value is AuthFailure) {
            commonPageViewModel.resetPage()
        }

        // Each time the load state becomes EmptyShelfState while started, initialization is tried
        // again; initializeIfNeeded skips it during a download.
        readerViewModel.loadState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter { it == EmptyShelfState }
            .onEach {
                initializeIfNeeded()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only the two media overlay events are handled and every other event returns early. A
        // playback update also refreshes the layout before its locator is used.
        commonPageViewModel.navigationEventFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                val locator = when (event) {
                    is PageEvent.MediaOverlayPlayToggle -> {
                        event.locator
                    }
                    is PageEvent.MediaOverlayPlaybackUpdate -> {
                        refreshLayout()
                        event.locator
                    }
                    else -> return@onEach
                }

                // A null locator still reaches onPageInfoSelected as null. Otherwise fileUrl is
                // the href path (empty if absent) passed through stripFragment, position becomes a
                // string, and the spine id, file and titles stay null.
                val resourceInfo = locator?.let {
                    ResourcePageInfo(
                        docInfo = DocumentInfo(
                            fileUrl = EpubUtils.stripFragment(it.href.path.orEmpty()),
                            positionArgs = it.locations?.position?.toString(),
                            spineId = null,
                            cfi = it.locations?.cfi
                        ),
                        decodedFile = null,
                        bookTitle = null,
                        chapterTitle = null
                    )
                }

                readerViewModel.onPageInfoSelected(resourceInfo)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only for reflowable books without media overlay. Each new page info or bookmark
                // list cancels the previous handling. The bookmarks are matched to the page, then
                // the reader is given the page; null page info skips both steps.
                if (commonPageViewModel.isReflowableNoMediaOverlay) {
                    commonPageViewModel.pageInfoFlow.combine(
                        readerViewModel.bookmarksState,
                        ::Pair
                    ).collectLatest { (entries, bookmarks) ->
                        entries?.run { bookmarks.applyToEntries(this) }
                        bookmarks.updateBookmarkState(entries ?: return@collectLatest)
                    }
                }
            }
        }

        commonPageViewModel.bookmarkFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Each bookmark state replaces the bookmarks in the reader's pending state, and
                // copy keeps the other fields.
                readerViewModel.updatePendingState { currentState ->
                    currentState.copy(bookmarks = it)
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        commonPageViewModel.selectedFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { event ->
                if (event is SpineItem) {
                    // A new spine selection clears hasPendingSave so the new page can sync, then
                    // refreshes the layout.
                    hasPendingSave = false
                    refreshLayout()
                    if (navArgs.isFixedLayout) {
                        if (navArgs.hasAudio) {
                            commonPageViewModel.prefetchAudioForCurrentPage()
                        }
                        if (commonPageViewModel.supportMediaOverlay) {
                            // copy keeps the other media overlay fields and only turns
                            // isMediaOverlay on.
                            readerViewModel.mediaOverlayState.run {
                                value = value.copy(isMediaOverlay = true)
                            }
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only non-null page info reaches the host.
        commonPageViewModel.pageInfoFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filterNotNull()
            .onEach {
                readerHost.onPageLocationChanged(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Forwards the value of each MenuTrackerState event to isMenuOpen.
        commonPageViewModel.launchInLifecycle(viewLifecycleOwner, MenuTrackerState::event, onEach = {
            readerViewModel.isMenuOpen.value = it
        })

        if (navArgs.isFixedLayout) {
            // Fixed layout only. drop(1) skips the position held when collection starts, so
            // combine emits nothing until a later uiState emission arrives. After that, each zoom
            // or uiState emission passes the zoom level to applyScrollFraction. Collection runs
            // from CREATED, so it continues while the fragment is stopped.
            combine(
                readerViewModel.zoomLevelState,
                commonPageViewModel.uiState.map { it.pagePosition }.drop(1)
            ) { zoomLevel, _ -> applyScrollFraction(zoomLevel) }
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        // If the theme state is already EmptyShelfState, progress starts out as IdleState.
        if (commonPageViewModel.themeFlow.value == EmptyShelfState) {
            publishProgress(IdleState)
        }

        // Audio listeners are set up again only when the current item's audio flag changes, and a
        // null item counts as no audio. collectLatest cancels a setup still running when a new
        // value arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                readerViewModel.menuDisplayState
                    .map { it.currentItem?.hasAudioContent ?: false }
                    .distinctUntilChanged()
                    .collectLatest(::setupAudioListeners)
            }
        }
    }

    abstract fun savePosition()

    abstract fun refreshLayout()

    /**
     * The host is told only while the fragment is resumed, but the page view model always keeps
     * the latest value.
     */
    fun publishProgress(progressState: Any) {
        if (isResumed) {
            readerHost.updateProgressState(progressState)
        }
        commonPageViewModel.progressFlow.value = progressState
    }

    fun syncProgressIfReady() {
        // Syncs only when resumed, not yet synced since the last clear, and the theme state is
        // EmptyShelfState. In each branch, totalPages is replaced by the argument pageCount before
        // use.
        if (isResumed && !hasPendingSave && commonPageViewModel.themeFlow.value == EmptyShelfState) {
            if (requireActivity().hasWindowFocus()) {
                val progressState = commonPageViewModel.pageInfoFlow.value
                if (progressState != null) {
                    // Marked first, so a repeated resume does not sync the same page twice.
                    hasPendingSave = true
                    val readerProgress = progressState.copy(totalPages = pageCount)
                    readerHost.updateAndSync(readerProgress)
                    readerViewModel.trackPageUsage(readerHost.getSpineItem(), readerProgress)
                }
            } else {
                // Without window focus the usage is still tracked, but nothing is synced.
                val progressState = commonPageViewModel.pageInfoFlow.value
                if (progressState != null) {
                    val readerProgress = progressState.copy(totalPages = pageCount)
                    readerViewModel.trackPageUsage(readerHost.getSpineItem(), readerProgress)
                }
            }
        }
    }

    fun initializeIfNeeded() {
        // initReader is skipped while the page is downloading; the EmptyShelfState collector can
        // retry it later.
        if (!commonPageViewModel.isDownloadingFlow.value) {
            commonPageViewModel.initReader()
        }
    }

    abstract fun applyScrollFraction(fraction: Float)

    abstract fun setupAudioListeners(hasAudio: Boolean)

    // What the page reads beside the reader's arguments: its own arguments and the page state.
    /** The page's arguments with the reader's ids written in: the page view model's saved state. */
    private val ReaderFragmentArgs.positionArgs: Bundle
        get() = requireArguments().apply {
            // Written into this fragment's own arguments bundle, so the values stay there after
            // the getter returns.
            putLong("product_id", productId)
            putLong("format_id", formatId)
            putBoolean("is_fixed_layout", isFixedLayout)
            putBoolean("is_preview", isPreview)
            putBoolean("has_audio", hasAudio)
        }

    /** The view model is built by the fragment's (Hilt) factory from [args]. */
    @Suppress("UNUSED_PARAMETER")
    private fun CommonPageViewModel.Companion.factory(args: Bundle): ViewModelProvider.Factory = defaultViewModelProviderFactory

    /**
     * Null when the arguments have no destination.
     */
    private val ReaderFragmentArgs.bookmarkLocation: Destination?
        get() = BundleCompat.getParcelable(requireArguments(), "destination", Destination::class.java)
    private val ReaderFragmentArgs.themeBackground get() = commonPageViewModel.uiState.value.theme
    /**
     * Throws if the arguments lack spine_ids.
     */
    private val ReaderFragmentArgs.chapters get() = requireArguments().getStringArray("spine_ids")!!
    private val ReaderFragmentArgs.isDarkerBackground get() = this.themeBackground == ReaderTheme.DARK
    /**
     * getInt gives 0 when total_spines is missing.
     */
    private val ReaderFragmentArgs.pageCount get() = requireArguments().getInt("total_spines")
    /** The tap zone at the page's edges. */
    private val ReaderFragmentArgs.padding get() = resources.getDimensionPixelOffset(R.dimen.reader_tap_threshold)
    private val ReaderFragmentArgs.fontSize get() = commonPageViewModel.uiState.value.fontSize
    /** The reader's line spacing of 1.5. */
    private val ReaderFragmentArgs.lineHeight get() = this.fontSize * 3 / 2
    /**
     * Throws if the arguments lack spine_info.
     */
    private val ReaderFragmentArgs.spineInfo: SpineInfo
        get() = BundleCompat.getParcelable(requireArguments(), "spine_info", SpineInfo::class.java)!!
    /**
     * Taken from the current configuration, not from the arguments.
     */
    private val ReaderFragmentArgs.layoutDirection get() = resources.configuration.layoutDirection

    /** The page's bookmark event for these bookmarks. */
    private fun List<Bookmark>.applyToEntries(info: PageInfo) = commonPageViewModel.updateBookmarkState(info, this)

    /** The reader learns the page the bookmarks were matched on. */
    @Suppress("UnusedReceiverParameter")
    private fun List<Bookmark>.updateBookmarkState(info: PageInfo) = readerViewModel.updatePage(info)
}
