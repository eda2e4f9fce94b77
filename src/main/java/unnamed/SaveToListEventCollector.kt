/*
 * Runs onEvent on each UI state emission; it can end only by cancellation or an exception.
 */
package unnamed

import com.mirarel.nextory.library.savetolist.SaveToListViewModel

suspend fun SaveToListViewModel.collectSaveToListEvents(onEvent: () -> Unit): Nothing {
    uiStateFlow.collect { onEvent() }
}
