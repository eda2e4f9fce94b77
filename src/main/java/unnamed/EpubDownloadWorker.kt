package unnamed

import com.mirarel.nextory.library.models.LibraryList

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

class EpubDownloadWorker(
    private val repository: LibraryListManager,
    private val items: List<LibraryList>,
    private val hardDeleteThreshold: Int,
    private val typePromise: ArrayList<Promise<ProfileRepository2.ProductTypes>>
) {
    suspend fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching<Unit> {
            // Waits until a profile id is available; a null id is skipped rather than used.
            val profileId = this.repository.accountStore.observeProfileId().filterNotNull().first()
            val libraryRepository = this.repository.libraryRepository
            // The pending-change check is computed first and passed on as the flag value written
            // for these items.
            val hasChanges = this.repository.hasPendingListChanges(this.hardDeleteThreshold, this.typePromise, this.items)
            // requireSuccess turns a failed update into an exception, which runCatching then
            // returns as a failure.
            libraryRepository.updateProfileProductFlags(profileId, this.items, hasChanges).requireSuccess()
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
