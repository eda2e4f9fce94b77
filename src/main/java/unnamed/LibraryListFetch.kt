/*
 * Loads a library list for a query and list type and reports the outcome as a Result. Each call
 * builds a new LibraryListPageLoader from the parts held by the repository's listDao and passes it
 * 12 along with the query and type.
 */
package unnamed

import com.mirarel.nextory.models.library.LibraryListType
import java.util.concurrent.CancellationException

class LibraryListFetch(
    private val repository: LibraryListManager,
) {
    suspend operator fun invoke(query: String, listType: LibraryListType): Result<Unit> {
        // runCatching also traps coroutine cancellation, so the caught error is inspected below
        // rather than returned as is.
        val result = runCatching {
            val libraryRepository = repository.listDao
            LibraryListPageLoader(
                libraryRepository.libraryApi,
                libraryRepository.libraryFilterDao,
                libraryRepository.libraryListProductPageKeyDao,
                libraryRepository.libraryListProductPageDao,
                libraryRepository.dispatcher,
                libraryRepository.transactionRunner,
            ).load(query, listType, 12)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // cancellation must reach the caller instead of being wrapped
            if (error is CancellationException) throw error
            return Result.failure(error)
        }
        // On success this is the runCatching Result holding Unit.
        return result
    }
}
