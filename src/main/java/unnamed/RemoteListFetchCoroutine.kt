package unnamed

import java.util.concurrent.CancellationException

class RemoteListFetchCoroutine(
    private val profileRepository: ProfileRepository2,
    private val lists: LibraryRepositoryImpl,
    private val fromCache: Boolean,
    private val force: Boolean,
    private val large: Boolean
) {
    suspend operator fun invoke() = runCatching {
        // Without an active profile, lists is null and that null is still wrapped as a success
        // rather than failing.
        val result = profileRepository.getActiveProfile()?.let { activeProfile ->
            lists.fetchLibraryLists(activeProfile.id, fromCache, force, large)
        }
        successOf(result)
    }.onFailure {
        // Cancellation is passed on to the caller instead of ending up in the result.
        if (it is CancellationException) throw it
    }
}
