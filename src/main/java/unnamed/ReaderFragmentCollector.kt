package unnamed

import com.mirarel.nextory.epub.ui.ReaderFragment

/**
 * Collects the page states of the fragment's page manager into the reader's page-list collector
 * ([ReaderFlowCollector3] kind 0), which fills the pager's adapter.
 */
internal class ReaderFragmentCollector(
    private val fragment: ReaderFragment,
) {
    suspend fun run() {
        // This suspends for as long as the page states flow keeps emitting.
        fragment.pageManager.pageStates
            .collect(ReaderFlowCollector3(fragment, 0))
    }
}
