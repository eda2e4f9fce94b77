package unnamed

import android.graphics.Bitmap
import android.graphics.PointF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Page of a PDF shown in a zoomable image view; scale changes are debounced before anything reacts
 * to them.
 */
class PdfPageFragment : PdfPageFragmentBase(), SubsamplingScaleImageView.OnStateChangedListener {

    lateinit var viewModel: com.mirarel.nextory.epub.ui.ReaderViewModel
    lateinit var bitmapPool: BitmapPool
    var currentBitmap: Bitmap? = null
    var pageIndex: Int = 0

    /**
     * Computed on first use, so it is never read before the fragment has a context; it is only
     * touched on the main thread, so no locking.
     */
    private val maxScale by lazy(LazyThreadSafetyMode.NONE) { computeMaxScale() }

    private val doubleTapScale by lazy(LazyThreadSafetyMode.NONE) { computeDoubleTapScale() }

    private val scaleFlow = MutableStateFlow(1f)

    /**
     * Zoom is only pushed to the view model while resumed, so pages that are off-screen or paused
     * never overwrite the shared zoom.
     */
    override fun onZoomChanged(zoom: Float) {
        if (isResumed) {
            viewModel.setZoom(zoom)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): androidx.databinding.ViewDataBinding {
        val fragmentPdfPageBinding = FragmentPdfPageBinding.inflate(inflater, container, false)
        fragmentPdfPageBinding.pageView.apply {
            setOnStateChangedListener(this@PdfPageFragment)
            // Max and double-tap scale must be set before the first image loads, or the view
            // applies its own defaults.
            setMaxScale(this@PdfPageFragment.maxScale)
            setDoubleTapZoomScale(this@PdfPageFragment.doubleTapScale)
        }
        fragmentPdfPageBinding.gestureView.setGestureDetector(
            GestureDetectorCompat(requireContext(), PdfGestureListener(this))
        )
        fragmentPdfPageBinding.composeView.setContent {
            PdfPageContent(fragment = this@PdfPageFragment)
        }
        return fragmentPdfPageBinding
    }

    override fun onCenterChanged(newCenter: PointF?, origin: Int) { }

    /**
     * Returns the bitmap to the pool instead of dropping it, so it can be reused by the next page.
     */
    override fun onDestroy() {
        currentBitmap?.let(bitmapPool::release)
        super.onDestroy()
    }

    /**
     * Every scale change lands in the flow; a StateFlow drops repeats of the same value.
     */
    override fun onScaleChanged(newScale: Float, origin: Int) {
        scaleFlow.value = newScale
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // CREATED keeps page events flowing while the view exists, even when the page is not
        // visible.
        sharedViewModel<PdfSharedViewModel>()
            .events
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
            .filterEventIdx16()
            .onEach(
                PageStateAction(this)
            )
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The page draws its PDF (the first page of each of its files, side by side) while its
        // files are not being fetched: at first, and again once a failed try's reset fetched them.
        pageViewModel().isDownloadingFlow.filter { !it }.onEach {
            PdfBitmapLoader(this@PdfPageFragment, pageInfo().files.indices.map { PageController(it, 0) }).load()
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Skip the initial scale and react only once scaling has settled
        scaleFlow
            .drop(1)
            .debounce(300L)
            .onEach(
                ScaleDebounceAction(this)
            )
            .flowWithLifecycle(viewLifecycleOwner.lifecycle)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Resets both the view and the stored zoom so the two agree on the minimum scale.
     */
    override fun resetView() {
        resetScale()
        viewModel.setZoom((binding as FragmentPdfPageBinding).pageView.minScale)
    }

    override fun resetScale() {
        setScale((binding as FragmentPdfPageBinding).pageView.minScale)
    }

    /**
     * The requested scale is kept within the view model's zoom bounds and the current center is
     * kept.
     */
    override fun setScale(scale: Float) {
        val zoomMin = viewModel.zoomState.value.minZoom
        val zoomMax = viewModel.zoomState.value.maxZoom
        (binding as FragmentPdfPageBinding).pageView.apply {
            setScaleAndCenter(
                scale.clamp(min = zoomMin, max = zoomMax),
                center
            )
        }
    }

    // What PdfBitmapLoader reads: the page's PDF and place in the book (its arguments), the
    // renderer, the host's and the page's view models.
    fun binding() = binding as FragmentPdfPageBinding
    val pdfManager by lazy { PdfManager() }
    fun pageInfo() = PdfPageInfo.of(requireArguments())
    val pageCount by lazy { MutableStateFlow(requireArguments().getInt("page_count")) }
    val isPreview by lazy { MutableStateFlow(requireArguments().getBoolean("is_preview")) }
    val logger = AppLogger()
    fun readerViewModel() = viewModel
    /** Made by the reader's (the app's) view model factory from this page's arguments, as the reader's own view models. */
    private val commonPageViewModel: com.mirarel.nextory.epub.ui.page.CommonPageViewModel by viewModels(factoryProducer = { requireParentFragment().defaultViewModelProviderFactory })
    fun pageViewModel() = commonPageViewModel
    fun updateState(state: Any) { (parentFragment as? ReaderHost)?.updateLoadState(state) }
    /** A drawn page that the pager shows tells the reader where it stands, and its place is stored. */
    fun onLoaded() { if (isResumed) pageViewModel().pageInfoFlow.value?.let { (parentFragment as? ReaderHost)?.updateAndSync(it) } }
    override fun onResume() { super.onResume(); onLoaded() }
}
