package unnamed

/** One-off result of saving a bookmark note (EditBookmarkViewModel.mutableEvents). */
sealed interface EditBookmarkEvent {
    data object ShowSuccess : EditBookmarkEvent
    data class ShowError(val errorType: Throwable) : EditBookmarkEvent
}
