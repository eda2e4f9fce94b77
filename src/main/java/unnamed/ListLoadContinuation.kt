/*
 * Waits for the first non-null cached value, takes the first profile state for it, fetches and
 * unwraps the status, and then merges the two.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

private class ListLoadContinuation(
    private val source: ContentLoader3,
) {
    suspend fun run() = runSuspendCatching {
        val profileId = TransformedFlow(source.cache.observeLatest().filterNotNull(), 4).first()
        val context = source.api.observeProfileState(profileId, true).first()
        val wrapper = source.repo.fetchStatus().unwrap()
        wrapper.merge(context)
    }
}
