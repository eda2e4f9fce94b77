package unnamed

import com.mirarel.nextory.epub.ui.ReaderFragment

/**
 * Collects the events of a [ReaderFragment]'s view model and hands them
 * to a listener bound to that fragment.
 */
private class FragmentFlowCollector(
	private val fragment: ReaderFragment,
) {
	/**
	 * Suspends for as long as the events flow keeps emitting.
	 */
	suspend fun run() = fragment
		.viewModel.events
		.collect(ReaderFragmentEventListener(fragment, 1))
}
