/*
 * Suspends while the owner's preferences repository refreshes, and returns nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.StartupCollectorJob(owner: MediaBrowseTree) {
    owner.preferencesRepository.refresh()
}
