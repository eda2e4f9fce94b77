/*
 * Suspends while the view model's event flow is collected into a collector that holds both given
 * callbacks.
 */
package unnamed

import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel

suspend fun collectBookmarkEdits(
    viewModel: EditBookmarkViewModel,
    dialogFragment: () -> Unit,
    callback: () -> Unit
) {
    viewModel.mutableEvents.collect(TaggedFlowCollector(8, dialogFragment, callback))
}
