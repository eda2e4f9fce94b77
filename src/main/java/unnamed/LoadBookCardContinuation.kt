/*
 * Asks the view model's catalog repository to load the stored position.
 */
package unnamed

import com.mirarel.nextory.bookcard.BookCardViewModel

class LoadBookCardContinuation(private val viewModel: BookCardViewModel, private val position: Int) {
    suspend fun load() {
        viewModel.catalogRepository.load(position)
    }
}
