/*
 * Submits a product's list changes: the UI state is marked in progress, the repository replaces
 * the entries, and the state then ends as the error or as done after a confirmation event,
 * followed by an analytics event.
 */
package unnamed

import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Saves the product's list changes, then reports the outcome ([unused] = the compiled continuation slot). */
internal class SaveToListSubmit(
    private val viewModel: SaveToListViewModel,
    private val changes: List<ListChange>,
    private val saveOperations: Set<SelectedItem>,
    private val removeOperations: Set<SelectedItem>,
    unused: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiStateFlowSource.update { it.withSavingStatus(LoadingStatusInProgress) }

        // Selected item ids are read from the view model at call time, not captured when the
        // submit was built.
        val listResult = viewModel.listRepository.replaceListEntries(
            viewModel.bookId, changes, viewModel.selectedItems.value.map { it.id }
        )
        val savingStatus = if (listResult is ErrorResult) {
            LoadingStatusValue(listResult.error)
        } else {
            // pick the confirmation message from how many lists were added to or removed from
            val message = when {
                // Mixed changes win first, so one add plus two removals gives ListsUpdatedMessage.
                saveOperations.isNotEmpty() && removeOperations.isNotEmpty() -> ListsUpdatedMessage
                saveOperations.size == 1 -> AddedToListMessage
                saveOperations.size > 1 -> AddedToListsMessage
                removeOperations.size == 1 -> RemovedFromListMessage
                removeOperations.size > 1 -> RemovedFromListsMessage
                else -> ListsUpdatedMessage
            }
            viewModel.eventsSource.emit(message)
            LoadingStatusDone
        }
        viewModel.uiStateFlowSource.update { it.withSavingStatus(savingStatus) }

        // track analytics
        val changeType = when {
            // Nothing saved counts as removal even when nothing was removed either.
            saveOperations.isEmpty() -> ListChangeType.RemoveFromList
            removeOperations.isNotEmpty() -> ListChangeType.UpdateLists
            else -> ListChangeType.AddToList
        }
        viewModel.analyticsManager.track(
            ListChangeAnalyticsEvent(changeType, viewModel.itemTitle, saveOperations.size + removeOperations.size, viewModel.bookId)
        )
    }
}

/**
 * Copies the other three state fields and replaces only the saving status, which goes in the
 * second constructor position.
 */
private fun SaveToListState.withSavingStatus(status: ListLoadingStatus) =
    SaveToListState(loadingInitialStateStatus, status, askNotificationPermission, isNotificationPermissionBottomSheetOpen)
