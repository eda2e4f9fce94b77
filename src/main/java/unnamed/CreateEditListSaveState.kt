package unnamed

// The states and events of saving a list's name (createEditListSave, CreateEditListUiState.saveState: 0 = not saved yet).
typealias SuccessResult3 = ResultWrapper.Success<*>
typealias CustomList = com.mirarel.nextory.library.models.LibraryList

data object SaveLoading

data class SaveSuccess(val list: CustomList)

data class SaveFailure(val error: Throwable)

/** Creating the list failed. */
data object CreateListEvent : CreateEditListEvent

/** Renaming the list failed. */
data object RenameListEvent : CreateEditListEvent
