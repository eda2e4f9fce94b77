/*
 * Combines the reader view model's state, the common page's ready flag and the fragment's resumed
 * state into one flow. Each combined value goes to a collector bound to the fragment, and the call
 * suspends for as long as the collection runs.
 */
package unnamed

class ReaderStateObserver(private val fragment: EpubPageFragment) {

    suspend operator fun invoke()
    {
        val configEntity = EpubPageFragment.stabilityParams
        val resumedState = fragment.resumedState
        val readerViewModel = fragment.readerViewModel
        val readerState = readerViewModel.state
        val commonPageViewModel = fragment.commonPageViewModel
        val commonReadyState = commonPageViewModel.ready
        FlowCombine.combine(readerState, commonReadyState, resumedState, ShelfStateCheckLambda(4, null)).collect(
            ReaderStateCollector(
                fragment,
                0,
            )
        )
    }

}
