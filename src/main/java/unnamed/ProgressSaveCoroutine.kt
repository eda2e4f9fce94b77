package unnamed

import kotlin.coroutines.cancellation.CancellationException

internal suspend fun ProgressSaveCoroutine(
    databaseHolder: DatabaseHolder,
    bookId: String,
): Result<Unit> =
    runCatching {
        // With no current profile the block returns early, so the result is a success even though
        // nothing is saved.
        val profileId = databaseHolder.profileRepository.fetchCurrentProfile()?.profileId ?: return@runCatching
        databaseHolder.searchHistoryRepository.saveSearchHistoryEntry(
            profileId = profileId,
            bookId = bookId,
        )
    }.onFailure {
        // Cancellation must still reach the coroutine instead of becoming a failed result.
        if (it is CancellationException) throw it
    }
