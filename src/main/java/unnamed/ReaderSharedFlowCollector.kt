/*
 * Collects the fragment's reader view-model event flow into a ReaderFlowCollector3 built with the
 * fragment and 2, suspending while collection runs.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderFragment

private object ReaderEventUtil {
    internal suspend fun collectLatestPreservingNull(fragment: ReaderFragment) {
        val DEFAULT: Int = ReaderFragment.INITIAL_VALUE
        val sharedFlow = fragment.readerViewModel.eventFlow
        val collector = ReaderFlowCollector3(fragment, 2)
        sharedFlow.collect(collector)
    }
}
