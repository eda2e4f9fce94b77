package unnamed

import com.mirarel.nextory.library.options.OptionsViewModel
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update

private suspend fun observeOptions(viewModel: OptionsViewModel) {
    // Only the first non-null library value is taken, so later library changes are ignored while
    // download changes keep streaming.
    viewModel.libraryRepository.observeLibraryItems(viewModel.route.id, false)
        .filterNotNull()
        .map { it.inLibrary }
        .take(1)
        .transformLatest { inLibrary ->
            emitAll(viewModel.downloadRepository.isBookDownloaded(viewModel.route.id).map { isDownloaded ->
                isDownloaded to inLibrary
            })
        }
        .collect { (isDownloaded, isInLibrary) ->
            viewModel.mutableUiState.update {
                // Both flags are written together, so the state never pairs a fresh download flag
                // with a stale library flag.
                it.copy(
                    isDownloaded = isDownloaded,
                    isInLibrary = isInLibrary
                )
            }
        }
}
