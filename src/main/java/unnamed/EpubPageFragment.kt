/*
 * Shows one spine entry of an EPUB in a WebView borrowed from a shared pool, with pinch zoom for
 * fixed-layout books and in-page navigation for reflowable ones. attachWebView takes a WebView
 * from the pool, pins it above the footer and, once its script reports ready, prepares and hands
 * over the page's files; releaseWebView detaches it and either returns it to the pool or destroys
 * it. onViewCreated wires view-model flows to the WebView under the view lifecycle, so each
 * `webView` use tolerates null. Zoom runs in a loop: a pinch reaches onValueChanged, is debounced
 * into readerViewModel.setZoom, and echoes back to updateZoom. The skipZoomUpdate flag stops that
 * echo from zooming the WebView twice.
 */
package unnamed

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.BundleCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.window.layout.WindowMetricsCalculator
import com.mirarel.nextory.epub.ui.Destination
import com.mirarel.nextory.epub.ui.ReaderFragment
import com.mirarel.nextory.epub.ui.page.epub.EpubPageViewModel
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

/**
 * The WebView outlives this fragment when pooled: reflowable pages give it back on release, while
 * fixed-layout pages destroy theirs.
 */
public class EpubPageFragment : BaseHiltFragment<FragmentEpubPageBinding>() {

    /**
     * Must be assigned before first use; reading a lateinit property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moshi: Moshi
    lateinit var webViewPool: WebViewPoolObserver
    /**
     * Non-null only between attachWebView and releaseWebView; collectors can fire after release,
     * so every use goes through a null check.
     */
    var webView: EpubWebView? = null
    /**
     * Tracks the latest value of the WebView's `initialized` flow; it is reset on attach, on
     * release and on view creation.
     */
    var isPageLoaded = false
    var loadPending = false
    /**
     * One-shot flag: the next updateZoom call clears it, whichever path made that call.
     */
    var skipZoomUpdate = false
    /**
     * Holds the collection of `initialized`, which is launched in the view lifecycle scope and
     * ends with the view.
     */
    var loadJob: Job? = null
    /**
     * Read from the "destination" argument in onCreate; while it is non-null, onResume leaves the
     * adapter's pending destination alone.
     */
    var initialDestination: Destination? = null
    var lastDestination: Destination? = null

    /** The page's own view model: its saved state is this page's arguments (spine info and ids). */
    val epubViewModel: EpubPageViewModel by viewModels()
    /**
     * Read without locking; requireArguments throws if the fragment was created without arguments.
     */
    private val pageArgs by lazy(LazyThreadSafetyMode.NONE) { requireArguments() }
    /**
     * The zoom level last applied to the WebView; applyZoom uses it as the old level when it
     * rescales the scroll offsets.
     */
    var zoomLevel = 1.0f
    /** Fixed-layout pages this close to the start are loaded ahead, on screens that are not small. */
    private val preloadLimit = 4
    /**
     * Recomputed from the current window metrics on every read.
     */
    private val preloadEnabled get() = !isSmallScreen()
    /**
     * Pixel threshold scaled for screen density, passed to ScrollListener as the minimum swipe
     * distance.
     */
    val swipeDistance get() = ViewConfiguration.get(requireContext()).scaledPagingTouchSlop
    val swipeVelocity get() = ViewConfiguration.get(requireContext()).scaledMinimumFlingVelocity
    /**
     * The single extra slot lets the non-suspending tryEmit in onValueChanged hand one value to a
     * busy collector. Further values are dropped while the slot is full.
     */
    val zoomEvents = MutableSharedFlow<Float>(extraBufferCapacity = 1)
    /**
     * True between onResume and onPause; coroutines suspend on `first { it }` so that their work
     * waits until the page is resumed.
     */
    val resumedState = MutableStateFlow(false)
    val pageEvents = MutableSharedFlow<PageInfo?>(extraBufferCapacity = 1)

    /**
     * Brings the WebView to the reader's zoom level. zoomBy multiplies the current scale, so
     * zoomBy(0.02F) first shrinks it to the minimum, and the next zoomBy(level) starts from that
     * known scale. Example: going from 1.0 to 2.0 on the visible page rescales the scroll offsets,
     * shrinks the scale, then multiplies by 2.0.
     */
    fun applyZoom() {
        // The posted lambdas capture this local, so they act on this WebView even if the field has
        // been cleared by the time they run.
        val webView = webView ?: return
        val latestZoomLevel = readerViewModel.zoomLevelState.value
        val xOffset = webView.scrollX
        val yOffset = webView.scrollY
        if (latestZoomLevel >= 1.0f) {
            // Requires readerHost to be a ReaderFragment; the cast throws otherwise.
            if ((readerHost as ReaderFragment).binding.pager.currentItem == currentSpine.spineIndex) {
                val newXOffset = webView.computeXPosition(zoomLevel, latestZoomLevel, xOffset)
                val newYOffset = webView.computeYPosition(zoomLevel, latestZoomLevel, yOffset)
                this.webView?.let {
                    it.zoomBy(0.02F)
                    if (latestZoomLevel != 1.0f) {
                        it.zoomBy(latestZoomLevel)
                        webView.scrollTo(newXOffset, newYOffset)
                    }
                }
                // Updated only after zooming, because computeX/YPosition need the previous level
                // as the old value.
                zoomLevel = latestZoomLevel
                return
            }
            // Pages beside the visible one are zoomed after the pager has settled
            if ((readerHost as ReaderFragment).binding.pager.currentItem > currentSpine.spineIndex) {
                webView.postDelayed({
                    webView.zoomBy(latestZoomLevel)
                    webView.pageDown(true)
                }, 500L)
                return
            }
            webView.postDelayed({
                webView.zoomBy(latestZoomLevel)
                webView.pageUp(true)
            }, 500L)
            return
        }
        // Levels below 1.0 only shrink to the minimum scale, and zoomLevel is left unchanged.
        webView.zoomBy(0.02F)
    }

    /**
     * The pool is keyed by the layout flag and the first spine id, and returns the WebView
     * together with its spine state.
     */
    fun attachWebView() {
        isPageLoaded = false
        val pool = webViewPool
        val pair = pool.acquire(
            navArgs.isFixedLayout,
            currentSpine.spineIds[0]
        )
        this.webView = pair.first
        val origin = pair.second
        val webView = webView ?: return

        // Deferred layout pass: it waits until the page is resumed, then re-lays out whatever
        // WebView is attached at that moment.
        viewLifecycleOwner.lifecycleScope.launch {
            resumedState.first { it }
            this@EpubPageFragment.webView?.requestLayout()
        }

        // ConstraintSet connects views by id, so the added WebView needs a unique one.
        webView.id = View.generateViewId()
        binding.webViewContainer.addView(webView)

        // Pins the WebView to the parent's start, end and top and to the footer's top; a height of
        // 0 means match constraints, so it fills the space above the footer.
        ConstraintSet().apply {
            clone(binding.webViewContainer)
            connect(
                webView.id,
                ConstraintSet.START,
                ConstraintSet.PARENT_ID,
                ConstraintSet.START
            )
            connect(
                webView.id,
                ConstraintSet.END,
                ConstraintSet.PARENT_ID,
                ConstraintSet.END
            )
            connect(
                webView.id,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP
            )
            connect(
                webView.id,
                ConstraintSet.BOTTOM,
                binding.pageFooter.id,
                ConstraintSet.TOP
            )
            constrainHeight(webView.id, 0)
        }
            .applyTo(binding.webViewContainer)

        // Set after the view is added; the spine state comes from the pool together with the WebView.
        webView.state = origin
        // Pinch changes come back through onValueChanged.
        webView.zoomCallback = this

        // Collection stops with the view lifecycle, so a WebView kept by the pool no longer drives
        // this fragment's loading state. Once the page's script is ready, the page's files are
        // made readable (as DecodedFilesObserver takes the result) and handed to it.
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            webView.initialized
                .collect {
                    // Each emission updates the flag; a false value does nothing else.
                    isPageLoaded = it
                    // On ready, the page's files are decrypted into the cache dir first; an
                    // ErrorResult publishes a decrypting error and skips handing over the file
                    // list.
                    if (it && DecryptFilesTask(commonPageViewModel, currentSpine.filenames).invoke(requireContext().cacheDir) is ErrorResult) {
                        publishProgress(DownloadErrorEvent(PageErrorType.DECRYPTING_ERROR))
                    } else if (it) ViewModelListUpdateLambda(this@EpubPageFragment).invoke(pageFiles)
                }
        }
    }

    /**
     * The page's spine files, under the format's decrypt folder that the web view serves, named as
     * the spine info names them (DecryptFilesTask writes them there).
     */
    private val pageFiles: List<String>
        get() = currentSpine.filenames.map {
            // Formats the folder path from the cache dir and format id, then joins each spine file
            // name onto it.
            File(String.format(FilePathConstants.decryptPathPattern, requireContext().cacheDir, navArgs.formatId), it).path
        }

    /**
     * Converts the window bounds from pixels to dp. Example: 1080×2340 px at density 2.75 gives
     * about 393×851 dp, which counts as small because the width is under 600.
     */
    fun isSmallScreen(): Boolean {
        val activity = requireActivity()
        val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity)
        val widthDp = metrics.bounds.width() / resources.displayMetrics.density
        val heightDp = metrics.bounds.height() / resources.displayMetrics.density
        return widthDp < 600.0f || heightDp < 480.0f
    }

    /**
     * Requires the WebView to have a ViewGroup parent. It is removed first, since a view can only
     * be attached to one parent when the pool hands it out again.
     */
    fun releaseWebView() {
        webView?.let { web ->
            (web.parent as ViewGroup).removeView(webView)
            // Cleared so a pooled WebView stops calling back into this fragment.
            web.zoomCallback = null
            if (navArgs.isFixedLayout.not()) {
                webViewPool.release(currentSpine.spineIds[0], web)
            } else {
                web.destroy()
            }
        }
        // Runs even when no WebView was attached, so calling this twice leaves the same state.
        webView = null
        isPageLoaded = false
    }

    override fun onValueChanged(zoom: Float) {
        // Only a resumed fixed-layout page forwards pinch changes; the zoomEvents collector
        // debounces them.
        if (navArgs.isFixedLayout && isResumed) {
            zoomEvents.tryEmit(zoom)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEpubPageBinding {
        // The theme is applied before the view is returned, so the first frame already uses it.
        val readerBinding = FragmentEpubPageBinding.inflate(inflater, container, false)
        readerBinding.setViewState(commonPageViewModel.uiState.value.theme)
        val eventCapture = readerBinding.readerEventCapture
        val context = requireContext()
        // Fixed layout gets pinch, reset and tap handling; reflowable content gets swipe paging
        // gated by the system slop and fling thresholds.
        val detector: GestureDetector.OnGestureListener = if (navArgs.isFixedLayout) {
            ZoomGestureListener(
                requireActivity(),
                { resetZoom() },
                { scale: Float -> readerViewModel.setZoom(scale) },
                { readerViewModel.toggleFlag() },
                { readerViewModel.goToPreviousPage() },
                { readerViewModel.goToNextPage() }
            )
        } else {
            ScrollListener(
                swipeDistance,
                swipeVelocity,
                { readerViewModel.toggleFlag() },
                { readerViewModel.goToPreviousPage() },
                { readerViewModel.goToNextPage() }
            )
        }
        eventCapture.gestureDetector = GestureDetectorCompat(context, detector)
        readerBinding.pageFooter.setContent {
            PageFooter(this@EpubPageFragment)
        }
        return readerBinding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // BundleCompat handles the per-API Parcelable lookup; the result is null when the key is
        // absent.
        initialDestination = BundleCompat.getParcelable(pageArgs, "destination", Destination::class.java)
    }

    /**
     * The WebView is released before super so it leaves the container while the view still exists.
     */
    override fun onDestroyView() {
        releaseWebView()
        val host = readerHost
        // first() throws on an empty list, so every page needs at least one spine id.
        val spine = currentSpine.spineIds.first()
        val position = pageArgs.getInt("position")
        (host as ReaderFragment).navigationData().pageCallbacks.removeIf {
            it.spine == spine && it.position == position
        }
        super.onDestroyView()
    }

    override fun onPause() {
        resumedState.value = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        resumedState.value = true
        webView?.invalidate()

        // A zoomed fixed-layout page may not redraw on its own after resuming.
        if (navArgs.isFixedLayout) {
            if (readerViewModel.zoomLevelState.value != 1.0f) {
                // Nudge the scroll position by one pixel so the zoomed page redraws
                val from = webView?.scrollX ?: 0
                // Moves one pixel toward content, e.g. scrollX 0 becomes 1 and 120 becomes 119.
                val to = from + if (from == 0) 1 else -1
                webView?.scrollX = to
            }
        } else {
            val state = epubViewModel.pageState.value
            // Only when the page has no initial destination and its state is already known.
            if (initialDestination == null && state != null) {
                val adapter = (readerHost as ReaderFragment).adapter
                val destination = adapter.pendingDestination
                // The adapter's pending destination is consumed here even when it is not navigated
                // to.
                adapter.pendingDestination = null
                // Navigation happens only when shouldSkipDestination returns true for the
                // destination and the page's path.
                if (destination != null &&
                    (readerHost as ReaderFragment).shouldSkipDestination(destination, state.path)
                ) {
                    readerViewModel.navigate(destination)
                }
            }

            // A reflowable page that lost its WebView, or never got one, attaches it here.
            if (webView == null) {
                attachWebView()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clears any page state kept from a previous view before the collectors below start.
        epubViewModel.pageState.value = null
        isPageLoaded = false

        // Preloading runs only for fixed-layout content once the content is loaded, and runBlocking holds
        // the main thread until preloadSpines returns.
        if (navArgs.isFixedLayout && readerViewModel.contentState.value is ReaderTextSource) {
            // maxIndex is min(lastSpine, preloadLimit − 1). Example: with 10 spines it is 3, so
            // pages 1 and 2 preload; with 3 spines it is 2, so only page 1 does.
            val lastSpine = (readerHost as ReaderFragment).navigationData().spines.size - 1
            val lastPreloaded = preloadLimit - 1
            val maxIndex = if (lastSpine > lastPreloaded) lastPreloaded else lastSpine
            val shouldPreload = preloadEnabled &&
                    currentSpine.spineIndex != 0 &&
                    currentSpine.spineIndex < maxIndex
            val model = epubViewModel
            model.shouldPreload = shouldPreload
            runBlocking { model.preloadSpines() }
        }

        // Bounds the reader's zoom to the range 1× to 3×.
        readerViewModel.minZoom.value = 1.0f
        readerViewModel.maxZoom.value = 3.0f

        // Once the page's script reports its first location the page is laid out.
        epubViewModel.progressEventsFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { applyZoom() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Attaches once text content is available and the fragment is still added; an existing
        // WebView is kept.
        readerViewModel.contentState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .filter { it is ReaderTextSource && isAdded }
            .onEach {
                if (webView == null) attachWebView()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        readerViewModel.scrollEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { webView?.invalidate() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Only distinct zoom levels reach updateZoom.
        readerViewModel.zoomState
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map { it.currentZoom }
            .distinctUntilChanged()
            .onEach { updateZoom(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Rebinds only when the theme itself changes, not on every ui state emission.
        commonPageViewModel.uiState
            .distinctUntilChangedBy { it.theme }
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { binding.setViewState(it.theme) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // A settings change reaches the open page's script (as ThemeUpdateCollector, out of the build, means to):
        // the first read settings go with the page's chapter (openBook), later changes as updateTheme.
        commonPageViewModel.uiState
            .filterNot { it.isLoading }
            .drop(1)
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .onEach { webView?.sendEvent("updateTheme", buildLabel(it, navArgs.isFixedLayout)) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Runs in the view lifecycle scope, so loading is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            epubViewModel.loadSpines(currentSpine.spineIds)
        }

        // Place requests emitted on pageEvents reach the WebView while the view is started.
        pageEvents
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { webView?.goTo(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The page's script found the page of a place: reaching the last page of the first listed
        // chapter publishes the empty-shelf state (the page has loaded) and syncs.
        epubViewModel.navigationEventsFlow
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .filter { chapters[0] == it.spineId && it.pageInChapter == pageCount - 1 }
            .onEach {
                // The state is published before syncProgressIfReady runs.
                publishProgress(EmptyShelfState)
                syncProgressIfReady()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        if (navArgs.isFixedLayout) {
            // Debounce keeps only the last value after 500 ms of quiet. Example: 1.2, 1.5 and 1.8
            // in quick succession set only 1.8.
            zoomEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .debounce(500)
                .onEach {
                    // setZoom echoes back through zoomLevelState; the flag makes that echo store the
                    // level instead of zooming the WebView a second time.
                    skipZoomUpdate = true
                    readerViewModel.setZoom(it)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            readerViewModel
                .zoomLevelState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { updateZoom(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Applies the stored zoom once, the first time the page is resumed.
            viewLifecycleOwner.lifecycleScope.launch {
                resumedState.first { it }
                applyZoom()
            }
        } else {
            // Any load state emission attaches a WebView if none is attached.
            readerViewModel
                .loadState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach {
                    if (webView == null) attachWebView()
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Each spine state is shown in whatever WebView is currently attached.
            epubViewModel
                .spineState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .onEach { webView?.showSpine(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            readerViewModel
                .navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { webView?.goTo(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            readerViewModel
                .noteEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { webView?.showNote(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            // Collected only while resumed, so only the page on screen updates the reader's page
            // info.
            epubViewModel
                .pageInfoEventsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .onEach { readerViewModel.updatePage(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)

            readerViewModel
                .navigationEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .onEach { webView?.goTo(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    /**
     * The page is refreshed first, then the reader's level is set to 1.0, which comes back through
     * the zoom flows.
     */
    fun resetZoom() {
        resetPageZoom()
        readerViewModel.setZoom(1.0f)
    }

    fun resetPageZoom() {
        updateZoom(1.0f)
    }

    /**
     * With the flag clear, applyZoom reads the reader's level itself and `zoom` is not used; with
     * it set, only zoomLevel is recorded. Example: resetPageZoom with the flag clear re-applies
     * the reader's level rather than 1.0.
     */
    fun updateZoom(zoom: Float) {
        if (!skipZoomUpdate) {
            applyZoom()
        } else {
            zoomLevel = zoom
        }
        skipZoomUpdate = false
    }

    /** The page asks its script for the current location, which it reports back to be saved. */
    override fun savePosition() {
        webView?.getUpdatedLocation()
    }

    override fun refreshLayout() {
        // Asks the current WebView, if any, for a new layout pass.
        webView?.requestLayout()
    }

    /** The base passes the reader's zoom level here when it or the page position changes. */
    override fun applyScrollFraction(fraction: Float) = updateZoom(fraction)

    /** A chapter with audio has its audio fetched ahead, so playback can follow the page. */
    override fun setupAudioListeners(hasAudio: Boolean) {
        if (hasAudio) commonPageViewModel.prefetchAudioForCurrentPage()
    }
}
