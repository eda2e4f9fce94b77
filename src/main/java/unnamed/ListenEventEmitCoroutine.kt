/*
 * Sends a single ListenEvent through the given view model's events stream.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ListenViewModel

private suspend fun emitListenEvent(viewModel: ListenViewModel) {
    viewModel.events.emit(ListenEvent)
}
