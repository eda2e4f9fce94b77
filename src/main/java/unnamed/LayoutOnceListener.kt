package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Removes itself after the first layout pass, then loads the targets in the view lifecycle scope. */
class LayoutOnceListener(
    val fragment: PdfPageFragment,
    val targets: List<PageController>,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing the listener first means later layout passes never start another load.
        view.removeOnLayoutChangeListener(this)

        // The view lifecycle scope cancels the load when the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            PdfBitmapLoader(fragment, targets).load()
        }
    }
}
