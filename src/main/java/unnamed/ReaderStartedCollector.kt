/*
 * Runs ReaderStartedBlock each time the reader fragment reaches STARTED and cancels it when the
 * fragment stops. It suspends until the fragment is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.epub.ui.ReaderFragment

class ReaderStartedCollector(private val fragment: ReaderFragment) {
    suspend fun collectWhenStarted() {
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            ReaderStartedBlock(fragment, null),
        )
    }
}
