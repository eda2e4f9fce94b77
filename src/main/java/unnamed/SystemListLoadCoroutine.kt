/*
 * Reads a list from the list DAO, then updates its membership for the profile, all inside
 * runSuspendCatching.
 */
package unnamed

import com.mirarel.nextory.models.library.SystemListNotFoundException

/**
 * Loads a system list from the cache.
 */
internal suspend fun LibraryListManager.loadSystemList(listId: String, profileId: Int, profile: ProfileProduct) = runSuspendCatching {
    // A failed read and a missing list both end in SystemListNotFoundException.
    val list = listDao.getLibraryList(listId).getOrNull()
        ?: throw SystemListNotFoundException("System list id=$listId not found in cache")
    updateListMembership(profileId, list, profile).getOrThrow()
}
