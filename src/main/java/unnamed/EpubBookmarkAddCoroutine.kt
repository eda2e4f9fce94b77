package unnamed

import androidx.compose.material3.SnackbarDuration
import com.mirarel.nextory.R
import com.mirarel.nextory.epub.ui.chapters.EpubChaptersViewModel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

suspend fun EpubChaptersViewModel.addEpubBookmark(pageLocation: PageInfo, chapter: SpineItem) {
    // Suspends until the repository emits a non-null profile id and uses the first one.
    val profileId = bookRepository.observeProfileId().filterNotNull().first()
    // check if location zero percentage
    val numericProgress = if (pageLocation.startPage - 1 == 0) 0.0 else ((pageLocation.startPage - 1).toDouble() / pageLocation.totalPages).toDouble()
    // Progress is (page - 1) / total, so page 1 gives 0.0 and page 5 of 20 gives 0.2.
    val bookmark = Bookmark(
        formatId = formatId,
        profileId = profileId,
        spineId = chapter.spineId,
        path = pageLocation.cfiPositionStart,
        position = numericProgress,
        elapsedTimeInSpine = null
    )
    // The added bookmark is stored and queued for the server (insertBookmark's isNeedSync; the first
    // commit's isFixedReflowable is declared nowhere, and the layout flag left reflowable books unsynced).
    val bookmarkId = bookmarkRepository.fetchItems(bookmark, true)
    // Each result branch sets the chapter state and picks the snackbar texts.
    val chaptersState = when (bookmarkId) {
        is ResultWrapper.Success -> {
            this.chapterState.value = bookmarkId.value
            SnackbarContents(
                body = R.string.reader_snackbar_bookmark_added_body,
                actionLabel = R.string.reader_add_bookmark_note_modal_textfield_placeholder
            )
        }

        is ErrorResult -> {
            this.chapterState.value = null
            SnackbarContents(
                body = R.string.reader_snackbar_body_bookmark_error
            )
        }
    }
    // Resource ids are resolved here; the action label stays null when the branch gave none.
    val snackBarMessage = SnackbarMessage(
        body = context.getString(chaptersState.body),
        icon = R.drawable.ic_saved_bookmark,
        actionLabel = chaptersState.actionLabel?.let { context.getString(it) },
        duration = SnackbarDuration.Short
    )
    this.snackbarMessages.emit(snackBarMessage)
    // Only the PDF media type counts as PDF; every other type is tracked as EPUB.
    val contentType = if (chapter.mediaType == "application/pdf") {
        FormatType.PDF
    } else {
        FormatType.EPUB
    }
    analytics.track(BookmarkInteraction(BookmarkEventType.AddBookmark, contentType))
}
