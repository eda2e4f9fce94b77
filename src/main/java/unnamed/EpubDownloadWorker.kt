package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/** Applies [changes] of product [productId] to the lists (LibraryListManager.replaceListEntries). */
class EpubDownloadWorker(
    private val repository: LibraryListManager,
    private val productId: Int,
    private val changes: List<ListChange>,
    private val availableProductIds: List<String>,
) {
    suspend fun run(): Result<Unit> {
        val result = runCatching<Unit> {
            // Waits until a profile id is available; a null id is skipped rather than used.
            val profileId = this.repository.profileRepository.observeActiveProfile().filterNotNull().first().id
            val libraryRepository = this.repository.listDao
            // Whether the product stays in the library after the changes is passed on as the
            // adding flag of the update.
            val hasChanges = this.repository.isInLibraryAfterChanges(productId, availableProductIds, changes)
            // valueOrThrow turns a failed update into an exception, which runCatching then
            // returns as a failure.
            libraryRepository.updateProductLists(profileId, changes.map { ProductListOperation(it.productId, it.listId, it.action) }, hasChanges).valueOrThrow()
        }
        // Cancellation is passed on; any other failure is returned as the result
        val error = result.exceptionOrNull()
        if (error != null) {
            if (error is CancellationException) {
                throw error
            }
            return Result.failure(error)
        }
        return result
    }
}
