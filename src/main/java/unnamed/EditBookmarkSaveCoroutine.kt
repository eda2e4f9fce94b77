/*
 * Fetches a section for the bookmark title, turns the result into a success or error event, then
 * records a create-note analytics event with the book's format.
 */
package unnamed

import com.mirarel.nextory.features.common.editbookmark.EditBookmarkViewModel

import kotlinx.coroutines.flow.update

/**
 * Saves the bookmark, reports the result as an event and tracks the created note.
 */
internal suspend fun EditBookmarkViewModel.saveCoroutine(
    bookId: Long,
    isPdf: Boolean
) {
    // Loading is set only for non-empty text but is cleared below in every case.
    if (uiState.value.text.isNotEmpty()) {
        mutableUiState.update { it.copy(isLoading = true) }
    }
    val result = repository.fetchSection(bookId, bookmarkTitle.value)
    mutableUiState.update {
        it.copy(isLoading = false)
    }
    mutableEvents.emit(
        when (result) {
            is ErrorResult -> EditBookmarkEvent.ShowError(errorType = result.exception())
            is SuccessResult<*> -> EditBookmarkEvent.ShowSuccess
        }
    )
    // The event is tracked whether the fetch succeeded or failed.
    analyticsManager.track(
        BookmarkInteraction(
            BookmarkEventType.CreateNote,
            if (isPdf) {
                FormatType.PDF
            } else {
                // Any non-PDF book is reported as EPUB.
                FormatType.EPUB
            }
        )
    )
}
