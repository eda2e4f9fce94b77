package unnamed

import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import kotlinx.coroutines.flow.update

internal class SaveToListSubmit(
    private val viewModel: SaveToListViewModel,
    private val itemIds: ArrayList<Long>,
    private val selectedLists: Set<UserList>,
    private val originalLists: Set<UserList>,
) {
    suspend operator fun invoke() {
        // The saving status is set before the repository call so the UI shows progress while it
        // runs.
        viewModel.uiStateFlowSource.update { it.copy(savingStatus = LoadingStatusInProgress) }

        val checkedListIds = viewModel.checkedLists.toList().map { it.id }
        val listResult =
            viewModel.listRepository.saveItemsToLists(viewModel.sourceId, itemIds, checkedListIds)
        val savingStatus = when (listResult) {
            is OperationSuccess -> {
                val mode = viewModel.modeState.value
                // pick the confirmation message from how many lists were added to or removed from
                val message = if (selectedLists.isEmpty() || mode == DefaultSaveToListMode) {
                    // When both sets are non-empty, lists were both added and removed, so only the
                    // generic update message fits.
                    if (selectedLists.isEmpty() || originalLists.isEmpty()) {
                        when {
                            selectedLists.size == 1 -> AddedToListMessage
                            selectedLists.size > 1 -> AddedToListsMessage
                            // An empty selection with an original list means items were only
                            // removed.
                            originalLists.size == 1 -> RemovedFromListMessage
                            originalLists.size > 1 -> RemovedFromListsMessage
                            else -> ListsUpdatedMessage
                        }
                    } else {
                        ListsUpdatedMessage
                    }
                } else if (AccessibilityUtils.isScreenReaderEnabled(viewModel.context)) {
                    // Screen readers get the list title spoken instead of a generic count message.
                    AddedToNamedListMessage(mode.title)
                } else if (selectedLists.size > 1) {
                    AddedToListsMessage
                } else {
                    AddedToListMessage
                }
                viewModel.messages.emit(message)
                LoadingStatusDone
            }
            is OperationFailure -> LoadingStatusValue(listResult.error)
        }
        viewModel.uiStateFlowSource.update { it.copy(savingStatus = savingStatus) }

        // track analytics
        val changeType = when {
            // An empty selection counts as removal even when the original set is also empty.
            selectedLists.isEmpty() -> ListChangeType.RemoveFromList
            selectedLists.isNotEmpty() && originalLists.isNotEmpty() -> ListChangeType.UpdateLists
            else -> ListChangeType.AddToList
        }
        // Both sets are summed, so a list present in each is counted twice; e.g. one selected and
        // one original gives 2.
        val count = selectedLists.size + originalLists.size
        val listTypes = (selectedLists + originalLists).mapNotNull {
            AnalyticsListTypes.fromListType(it.type)
        }.toSet()
        val event = ListChangeAnalyticsEvent(
            changeType,
            viewModel.sourceName,
            listTypes,
            count,
            viewModel.sourceId
        )
        // Analytics is tracked even when saving failed.
        viewModel.analyticsManager.track(event)
    }
}
