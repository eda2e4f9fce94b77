/*
 * Loads the book for the reader's current profile on the content repository's dispatcher. It
 * returns without loading if the first profile value is missing or null.
 */
package unnamed

import com.mirarel.nextory.epub.ui.ReaderViewModel
import kotlinx.coroutines.withContext

private class ReaderDataLoader(private val viewModel: ReaderViewModel) {
	suspend fun run() {
		val collection = viewModel.currentProfile.firstOrNull() ?: return
		val dispatcher = viewModel.contentRepository.dispatcher
		withContext(dispatcher) {
			loadBook(
				profile = collection.profileId,
				by = viewModel.profileId,
				contentRepository = viewModel.contentRepository,
			)
		}
	}
}
