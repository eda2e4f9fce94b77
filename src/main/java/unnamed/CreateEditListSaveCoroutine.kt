/*
 * Saves the list being edited in CreateEditListViewModel. The UI state first becomes SaveLoading
 * and an analytics event is logged; then the container is called with str. A success becomes
 * SaveSuccess carrying the returned value as a CustomList. An error first emits CreateListEvent or
 * RenameListEvent, then becomes SaveFailure with its exception. The final state replaces the
 * loading state.
 */
package unnamed

import com.mirarel.nextory.library.create.CreateEditListViewModel
import kotlinx.coroutines.flow.update

suspend fun createEditListSave(createEditListViewModel: CreateEditListViewModel, str: String) {
    createEditListViewModel._uiState.update {
        CreateEditListUiState(SaveLoading)
    }
    val productContainer = createEditListViewModel.container
    val analyticsManager = createEditListViewModel.analyticsManager
    val listName = createEditListViewModel.listName
    val listDescription = createEditListViewModel.listDescription
    // A non-null listDescription logs RenameList and calls moveProduct; null logs CreateList and
    // calls fetchProductByName. The event is logged before the outcome is known.
    val result = if (listDescription != null) {
        analyticsManager.logEvent(
            ManageCustomListEvent(
                listName,
                AnalyticsAction.RenameList
            )
        )
        productContainer.moveProduct(listDescription, str)
    } else {
        analyticsManager.logEvent(
            ManageCustomListEvent(
                listName,
                AnalyticsAction.CreateList
            )
        )
        productContainer.fetchProductByName(str)
    }

    val saveState = when (result) {
        is SuccessResult3 -> SaveSuccess(result.value as CustomList)
        is ErrorResult -> {
            if (createEditListViewModel.listDescription == null) {
                createEditListViewModel._events.emit(CreateListEvent)
            } else {
                createEditListViewModel._events.emit(RenameListEvent)
            }
            SaveFailure(result.exception())
        }
    }

    createEditListViewModel._uiState.update {
        CreateEditListUiState(saveState)
    }
}
