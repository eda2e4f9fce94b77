/*
 * Collects the reader's states while the activity is at least STARTED, and restarts each time it
 * gets back there.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.mirarel.nextory.epub.ui.BaseReaderActivity

suspend fun collectReaderLifecycle(viewModel: BaseReaderActivity) {
    viewModel.repeatOnLifecycle(Lifecycle.State.STARTED) { ReaderFlowCollector(viewModel).collectStates() }
}
