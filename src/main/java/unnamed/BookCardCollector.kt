/*
 * Collects reviewFlow into an EventCollector built from target, text and 1.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

private suspend fun BookCardViewModel.BookCardCollector(target: EventTarget, text: String) {
    reviewFlow.collect(EventCollector(target, text, 1))
}
