package unnamed

/** State of the create/edit list sheet: where saving the list stands. */
data class CreateEditListUiState(
    val saveState: Any,
)
