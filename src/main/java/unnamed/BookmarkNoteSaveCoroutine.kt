package unnamed

import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel

/**
 * Logs an analytics event for the note change and then saves it. Nothing is logged or saved when
 * the note is unchanged.
 */
internal suspend fun saveBookmarkNote(
    bookmark: Bookmark,
    newNote: String,
    viewModel: EpubBookmarksViewModel,
) {
    val previousNote = bookmark.note
    if (previousNote == newNote) return
    // A null or blank previous note counts as no note. Blank to non-blank is a create, non-blank
    // to blank is a clear, and anything else is an edit.
    val action: BookmarkAction = if ((previousNote == null || previousNote.isBlank()) &&
        newNote.isNotBlank()
    ) {
        BookmarkAction.CreateNote
    } else if (previousNote != null &&
        previousNote.isNotBlank() &&
        newNote.isBlank()
    ) {
        BookmarkAction.ClearNote
    } else {
        BookmarkAction.EditNote
    }
    val contentType =
        if (viewModel.isPdf) ContentType.PDF else ContentType.EPUB

    viewModel.analyticsManager.logEvent(
        AnalyticsEvent(
            action = action,
            contentType = contentType,
            pageName = "Reader - Menu - Bookmarks"
        )
    )

    viewModel.bookmarkManager.saveNote(bookmark.id, newNote)
}
