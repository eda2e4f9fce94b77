/*
 * When invoked, turns on the BookmarkWithNotes filter for the reader view model's audio source.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

class BookmarkWithNotesFilter(private val viewModel: ReaderViewModel) {
    suspend operator fun invoke() {
        viewModel.audioSource.applyFilter(PlayerProgressBarKind.BookmarkWithNotes, true)
    }
}
