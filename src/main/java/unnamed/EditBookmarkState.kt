package unnamed

/** State of the edit-bookmark sheet: the note text and whether a save is running. */
data class EditBookmarkState(
    val text: String = "",
    val isLoading: Boolean = false,
)
