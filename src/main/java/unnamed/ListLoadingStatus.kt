package unnamed

/**
 * The progress of a load or save of the save-to-list sheet (SaveToListState's
 * loadingInitialStateStatus and savingStatus): not started, running, done, or failed with its error.
 */
sealed interface ListLoadingStatus

data object LoadingStatusIdle : ListLoadingStatus

data object LoadingStatusInProgress : ListLoadingStatus

data object LoadingStatusDone : ListLoadingStatus

data class LoadingStatusValue(val error: Throwable) : ListLoadingStatus
