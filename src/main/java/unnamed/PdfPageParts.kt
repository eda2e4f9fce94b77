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

    /** Zoom limits in the image view's scale (1 = the page rendered at view size): density based. GUESS */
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

/** A single tap on a PDF page opens or closes the reader menu, as on EPUB pages. GUESS */
class PdfGestureListener(private val fragment: PdfPageFragment) : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        fragment.viewModel.toggleFlag()
        return true
    }
}

/** The page label over a PDF page (the reader's page info and page count). */
@Composable
fun PdfPageContent(fragment: PdfPageFragment) {
    val menu by fragment.viewModel.layoutState.collectAsStateWithLifecycle()
    BookPageInfo(usePageInfo = true, pageInfo = menu.pageInfo, pageNumber = null, pageLabelNumber = null, totalCount = menu.totalPages, modifier = Modifier)
}

fun Float.clamp(min: Float, max: Float): Float = coerceIn(min, max)
