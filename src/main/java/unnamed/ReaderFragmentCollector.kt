package unnamed

import com.mirarel.nextory.epub.ui.ReaderFragment

/**
 * Collects the page states of the fragment's page manager into a [ReaderFragmentFlowCollector]
 * wrapped in a [DelegatingFlowCollector].
 */
internal class ReaderFragmentCollector(
    private val fragment: ReaderFragment,
) {
    suspend fun run() {
        // This suspends for as long as the page states flow keeps emitting.
        fragment.pageManager.pageStates
            .collect(DelegatingFlowCollector(ReaderFragmentFlowCollector(fragment, 0), 4))
    }
}
