package unnamed

import com.mirarel.nextory.database.search.history.SearchHistoryEntryEntity

/**
 * Suspend wrapper that forwards the entity to the repository's remove() suspend fn.
 */
private suspend fun removeSearchHistoryEntry(
    repo: SearchHistoryRepository,
    entry: SearchHistoryEntryEntity
) {
    // Suspends until the repository call returns; any exception from remove propagates to the
    // caller.
    repo.remove(entry)
}
