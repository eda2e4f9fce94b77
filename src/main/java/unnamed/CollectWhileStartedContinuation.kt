/*
 * Runs the activity's reader flow collection each time it reaches STARTED, and cancels it whenever
 * it drops below STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.mirarel.nextory.epub.ui.BaseReaderActivity

suspend fun BaseReaderActivity.CollectWhileStartedContinuation() {
    repeatOnLifecycle(Lifecycle.State.STARTED) { this@CollectWhileStartedContinuation.collectReaderFlow() }
}
