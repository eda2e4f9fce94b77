package unnamed

import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import kotlinx.coroutines.flow.update

suspend fun SaveToListViewModel.SaveToListLoadCoroutine() {
    try {

        listRepository.loadProductById(
            productId = sourceId
        ).getOrThrow().map { list ->
            SavedList(
                listId = list.id,
                listTitle = list.title
            )
        }.toSet().also { lists ->
            savedLists = lists

            // Every list the product already belongs to starts out selected.
            _selectedItems.update { lists }
        }

    } catch (e: Exception) {
        logger.logInfo("Failed to load custom lists where product is included $sourceId $e")
        logger.logThrowable(e)
        // Only the initial loading status is marked failed; the other UI state is kept.
        _uiStateFlowSource.update {
            it.copy(
                loadingInitialStateStatus = LoadingStatusValue(e),
            )
        }
    }
}
