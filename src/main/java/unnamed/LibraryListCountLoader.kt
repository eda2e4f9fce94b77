/*
 * Loads a library list for one list type from the list DAO and returns the result wrapped in a
 * Kotlin Result.
 */
package unnamed

import com.mirarel.nextory.models.library.LibraryListType
import java.util.concurrent.CancellationException

class LibraryListCountLoader(private val source: LibraryListManager,
    private val listType: LibraryListType) {

    suspend fun load(): Any? {
        return runCatching {
            // The profile ID is read first, and only the second lambda uses it.
            val fetchDao= source.fetchProfileId()
            // The first lambda looks the list up by type value, and the second by the active
            // profile.
            source.listDao.fetchWithFallback(
                tryFetch   = {source.listDao.fetchByType(listType.value) },
                    loadData   = { source.listDao.fetchActiveProfile(fetchDao) }
            )
        }.onFailure { error ->
            // cancellation must propagate instead of being kept as a failure
            if (error is CancellationException) throw error
        }
    }
}
