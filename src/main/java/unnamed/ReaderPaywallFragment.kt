/*
 * Shows a paywall page inside the reader once a preview ends. The fragment fills a ComposeView
 * with the end-of-preview content and shares the reader and end-of-preview view models with its
 * parent fragment, which must implement ReaderHost. On every resume it records the screen, sets
 * the host's load state to EmptyShelfState, clears the reader's pending flags and calls
 * onEndOfPreview.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.fragment.navArgs

import com.mirarel.nextory.common.compose.trackscreen.TrackScreenViewModel
import com.mirarel.nextory.epub.ui.ReaderViewModel
import com.mirarel.nextory.epub.ui.page.preview.EndOfPreviewViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReaderPaywallFragment : BaseSelectProfileFragment() {
    /**
     * Scoped to the parent fragment, so this fragment reads and changes the same ReaderViewModel
     * instance as the reader.
     */
    val readerViewModel: ReaderViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val trackScreenViewModel: TrackScreenViewModel by viewModels()
    val args: ReaderFragmentArgs by navArgs()
    /**
     * This throws if there is no parent fragment or if the parent is not a ReaderHost. NONE skips
     * locking, which holds as long as it is only read from the main thread, as in onResume.
     */
    private val readerHost by lazy(LazyThreadSafetyMode.NONE) { requireParentFragment() as ReaderHost }
    /** Kept by the reader, made from this page's arguments (the last spine and progress of the preview, the reader's format). */
    private val endOfPreviewViewModel: EndOfPreviewViewModel by viewModels(ownerProducer = { requireParentFragment() }, extrasProducer = {
        MutableCreationExtras(defaultViewModelCreationExtras).apply { set(DEFAULT_ARGS_KEY, FragmentArgsProvider(this@ReaderPaywallFragment, 1).invoke() as Bundle) }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, so it follows
        // the fragment's view rather than the fragment itself.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        // The reader's frame around the end-of-preview navigation host (EndOfPreviewLambda).
        setContent(composableLambdaInstance(1503014114, true, EndOfPreviewLambda(this@ReaderPaywallFragment, 2)) as @Composable () -> Unit)
    }

    override fun onResume() {
        super.onResume()
        trackScreenViewModel.trackScreen(null, "Paywall - visitor - Reader", true)
        readerHost.updateLoadState(EmptyShelfState)
        readerViewModel.clearPendingFlags()
        endOfPreviewViewModel.onEndOfPreview()
    }
}
