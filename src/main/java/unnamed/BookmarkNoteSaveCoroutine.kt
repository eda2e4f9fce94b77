/*
 * Saves a bookmark's changed note after tracking an analytics event that classes the change as
 * created, cleared or edited.
 */
package unnamed

import com.mirarel.nextory.epub.ui.toc.bookmark.EpubBookmarksViewModel

internal suspend fun saveBookmarkNote(
    bookmark: Bookmark,
    newNote: String,
    viewModel: EpubBookmarksViewModel,
) {
    val previousNote = bookmark.note
    if (previousNote == newNote) return
    // Null and blank both count as empty: null to "Hi" is CreateNote, "Hi" to " " is ClearNote,
    // and "" to " " falls through to EditNote.
    val action: BookmarkEventType = if ((previousNote == null || previousNote.isBlank()) &&
        newNote.isNotBlank()
    ) {
        BookmarkEventType.CreateNote
    } else if (previousNote != null &&
        previousNote.isNotBlank() &&
        newNote.isBlank()
    ) {
        BookmarkEventType.ClearNote
    } else {
        BookmarkEventType.EditNote
    }
    val contentType =
        if (viewModel.isPdf) FormatType.PDF else FormatType.EPUB

    // BookmarkInteraction carries no page name ("Reader - Menu - Bookmarks").
    viewModel.analyticsManager.track(BookmarkInteraction(action, contentType))

    viewModel.bookmarkManager.saveNote(bookmark.id, newNote)
}
