package unnamed

import com.mirarel.nextory.epub.ui.page.CommonPageViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

// Observes the book's transformed content and passes each distinct spine id list on for preloading.
suspend fun CollectSpineIdsCoroutine(viewModel: CommonPageViewModel) {
    val repository = viewModel.bookRepository
    val spineIds = viewModel.spineIds
    // Each emitted content value is replaced by the same spine id list, so only the first emission
    // passes distinctUntilChanged unless the list's equality changes.
    repository.observeTransformed(viewModel.formatId, viewModel.isPreview)
        .map { imagePathArray ->
            spineIds
        }
        .flowOn(repository.dispatcher)
        .distinctUntilChanged()
        .collect { preloadIds ->
            // Announce to begin preloading
            viewModel._preloadSpineIdsFlow.tryEmit(preloadIds)
        }
}
