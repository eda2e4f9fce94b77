/*
 * Handles a confirmed bookmark delete: it takes the pending list, hides the confirmation and
 * empties the list, awaits the repository, then emits a success or error snackbar and logs a
 * removal event tagged PDF or EPUB.
 */
package unnamed

import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import kotlinx.coroutines.CoroutineScope

/** Deletes the bookmarks marked for removal, reports the outcome in a snackbar and logs the action. */
class RemoveBookmarkCoroutine(
    private val viewModel: EpubChaptersViewModel,
    private val isPdf: Boolean,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bookmarks = viewModel.bookmarksToDelete
        viewModel.deleteConfirmationVisible.value = false
        // The list is emptied before the suspending delete, so it is already empty while deletion
        // runs.
        viewModel.bookmarksToDelete = emptyList()
        val result = viewModel.bookmarkRepository.deleteBookmarks(bookmarks)

        val messageRes = when (result) {
            is ResultWrapper.Success -> R.string.bookmark_menu_snackbar_body_deleted
            is ErrorResult -> R.string.bookmark_menu_snackbar_body_delete_error
        }
        val message = viewModel.context.getString(messageRes)
        viewModel.snackbarMessages.emit(SnackbarMessage(message))

        // The event is logged whether the delete succeeded or failed.
        val format = if (isPdf) FormatType.PDF else FormatType.EPUB
        viewModel.analytics.logEvent(BookmarkInteraction(BookmarkEventType.RemoveBookmark, format))
    }
}
