/*
 * Fetches the rating for the reader's format, converting formatId to an Int first.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel

class ViewModelLoadCoroutine {

    suspend fun ReaderViewModel.loadRating() {
        contentRepository.fetchRating(formatId.toInt())
    }
}
