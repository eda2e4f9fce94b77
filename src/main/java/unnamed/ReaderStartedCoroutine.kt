/*
 * Starts the FragmentFlowCollector block each time the fragment reaches STARTED, cancels it when
 * the fragment drops below that state, and suspends until destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.epub.ui.ReaderFragment

class ReaderStartedCoroutine {

    suspend fun readerStarted(fragment: ReaderFragment) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, FragmentFlowCollector(fragment, null))
    }
}
