/*
 * When invoked, runs a ReaderStateCollector each time the fragment reaches STARTED, and cancels it
 * when the fragment drops below that state; the call suspends until the fragment is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.epub.ui.ReaderFragment
import kotlinx.coroutines.CoroutineScope

class ReaderLifecycleCollector(
    private val fragment: ReaderFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, ReaderStateCollector(fragment))
    }
}
