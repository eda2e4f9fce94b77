package unnamed

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Base of the reader's PDF page (PdfPageFragment): inflates and keeps the page binding, and
 * declares the zoom hooks the page implements.
 */
abstract class PdfPageFragmentBase : Fragment() {
    lateinit var binding: ViewDataBinding

    abstract fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateView(inflater, container)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** A settled zoom of this page. */
    abstract fun onZoomChanged(zoom: Float)
    abstract fun resetView()
    abstract fun resetScale()
    abstract fun setScale(scale: Float)

    /** A view model of the hosting reader fragment, shared by all its pages. */
    inline fun <reified T : ViewModel> sharedViewModel(): T = ViewModelProvider(requireParentFragment())[T::class.java]

    /** Zoom limits in the image view's scale (1 = the page rendered at view size): density based. */
    fun computeMaxScale(): Float = resources.displayMetrics.density * 2f
    fun computeDoubleTapScale(): Float = resources.displayMetrics.density
}

/** Events all PDF pages of one reader hear (PdfResetEvent: zoom back out). */
class PdfSharedViewModel : ViewModel() {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 1)
}

/** Tells every PDF page to reset its zoom. */
data object PdfResetEvent

fun Flow<Any>.filterEventIdx16(): Flow<PdfResetEvent> = filterIsInstance()

/** A reset event: the page goes back to its minimum scale. */
fun PageStateAction(fragment: PdfPageFragment): suspend (PdfResetEvent) -> Unit = { fragment.resetView() }

/** A settled scale: the page reports it as its zoom. */
fun ScaleDebounceAction(fragment: PdfPageFragment): suspend (Float) -> Unit = { fragment.onZoomChanged(it) }

/** A single tap on a PDF page opens or closes the reader menu, as on EPUB pages. */
class PdfGestureListener(private val fragment: PdfPageFragment) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        fragment.viewModel.toggleFlag()
        return true
    }
}

/** The page label over a PDF page: the page's own place and the book's page count. */
@Composable
fun PdfPageContent(fragment: PdfPageFragment) {
    val pageInfo by fragment.pageViewModel().pageInfoFlow.collectAsStateWithLifecycle()
    BookPageInfo(usePageInfo = true, pageInfo = pageInfo, pageNumber = null, pageLabelNumber = null, totalCount = pageInfo?.totalPages, modifier = Modifier)
}

fun Float.clamp(min: Float, max: Float): Float = coerceIn(min, max)

/** The image view of the PDF page binding. */
val FragmentPdfPageBinding.pdfImage get() = pageView

/** One PDF page to draw: its file among the page's files and its page index in that file. */
data class PageController(val fileIndex: Int, val page: Int)

/** Where a PDF page fragment stands: its position, its PDF files and the section hrefs shown. */
data class PdfPageInfo(val index: Int, val files: List<java.io.File>, val sections: List<String>) {
    companion object {
        fun of(args: Bundle) = PdfPageInfo(
            args.getInt("position"),
            args.getStringArray("pdf_files").orEmpty().map { java.io.File(it) },
            args.getStringArray("sections").orEmpty().toList(),
        )
    }
}

/** Renders PDF pages; PdfRenderer is not thread safe, so all rendering runs on one thread. */
class PdfManager {
    val dispatcher = java.util.concurrent.Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}

/** Draws the pages side by side (a spread), scaled to fit size; null when none could be drawn. */
fun renderPages(pages: List<PageController>, files: List<java.io.File>, pdfManager: PdfManager, size: android.util.Size): android.graphics.Bitmap? {
    if (pages.isEmpty()) return null
    val bitmap = android.graphics.Bitmap.createBitmap(size.width, size.height, android.graphics.Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(android.graphics.Color.WHITE)
    val slot = size.width / pages.size
    pages.forEachIndexed { i, target ->
        val fd = android.os.ParcelFileDescriptor.open(files[target.fileIndex], android.os.ParcelFileDescriptor.MODE_READ_ONLY)
        val opened = try { android.graphics.pdf.PdfRenderer(fd) } catch (e: Exception) { fd.close(); throw e }
        opened.use { renderer ->
            renderer.openPage(target.page).use { page ->
                val scale = minOf(slot.toFloat() / page.width, size.height.toFloat() / page.height)
                val w = page.width * scale
                val h = page.height * scale
                val matrix = android.graphics.Matrix().apply {
                    setScale(scale, scale)
                    postTranslate(slot * i + (slot - w) / 2, (size.height - h) / 2)
                }
                page.render(bitmap, null, matrix, android.graphics.pdf.PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            }
        }
    }
    return bitmap
}

/** A preview PDF opens with the reader's menu shown. */
suspend fun loadReaderModel(vm: com.mirarel.nextory.epub.ui.ReaderViewModel) = vm.updateToolbarVisibility(true)
