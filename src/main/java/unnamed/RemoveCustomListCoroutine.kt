package unnamed

import com.mirarel.nextory.library.LibraryViewModel

/**
 * Runs the custom list request for [listId], emits the resulting one-shot event
 * and tracks the RemoveList action.
 */
class RemoveCustomListCoroutine(
    val viewModel: LibraryViewModel,
    val listId: String
) {
    suspend fun invokeSuspend() {
        val result =  viewModel.container.fetchProductIdentifier(listId)
        // The when is exhaustive over the two result types, so every outcome emits exactly one
        // event.
        val event = when (result) {
            is SuccessResult2 -> ListRemovedEvent
            is ErrorResult -> ListRemoveFailedEvent
        }
        viewModel.mutableOneShotEvents.emit(event)
        // Tracking runs only after emit returns, and it runs for both success and failure.
        viewModel.analyticsManager.track(ManageCustomListEvent("Library - Custom list", AnalyticsAction.RemoveList))
    }
}
