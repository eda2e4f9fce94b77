/*
 * Disables the fragment's reader adapter, then starts a scroll step without waiting for it to
 * finish.
 */
package unnamed

import androidx.lifecycle.lifecycleScope
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.launch

class ReaderAdapterResetCoroutine(
    private val fragment: ReaderFragment,
) {
    public suspend operator fun invoke(force: Boolean) {
        val reader = fragment.adapter
        reader.enabled = false
        // The job is tied to the view lifecycle, so it is cancelled when the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            ReaderScrollCoroutine(fragment).invoke(this)
        }
    }
}
