/*
 * Loads the lists already holding the view model's book and stores them as both the saved lists
 * and the current selection. On failure it logs the error and puts it into the loading status,
 * keeping the other state fields.
 */
package unnamed

import com.mirarel.nextory.library.savetolist.SaveToListViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

suspend fun SaveToListLoadCoroutine(vm: SaveToListViewModel) {
    try {
        vm.listRepository.listDao.getLibraryListsForProduct(vm.bookId).map { list ->
            SelectedItem(list.id, list.name)
        }.toSet().also { lists ->
            vm.savedLists = lists

            vm.selectedItems.update { lists }
        }

    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.logger.logInfo("Failed to load custom lists where product is included ${vm.bookId} $e")
        vm.logger.logThrowable(e)
        vm.uiStateFlowSource.update {
            SaveToListState(LoadingStatusValue(e), it.savingStatus, it.askNotificationPermission, it.isNotificationPermissionBottomSheetOpen)
        }
    }
}
