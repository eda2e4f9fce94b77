package unnamed

import java.util.concurrent.CancellationException

private suspend fun fetchRemoteLists(
    source: LibraryListManager,
    forceRefresh: Boolean,
    useCache: Boolean,
    saveResult: Boolean
) = runCatching {
    // If syncing profiles fails or yields no profile, lists is null and that null is still wrapped
    // as a success rather than failing.
    val lists = source.profileRepository.syncProfiles().getOrNull()?.let { activeProfile ->
        source.listDao.getLibraryLists(
            profileId = activeProfile.profileId,
            forceRefresh = forceRefresh,
            useCache = useCache,
            saveResult = saveResult
        )
    }
    successOf(lists)
}.onFailure {
    // Cancellation is passed on to the caller instead of ending up in the result.
    if (it is CancellationException) throw it
}
