/*
 * Looks up each index in order through the store's delegate and returns the rows found; lookups
 * yielding null are dropped, so the result can be shorter.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectNotNullSuspend(private val indices: List<Int>, private val source: FeatureFlagStore) :
    suspend (CoroutineScope) -> List<AudioPackageRow> {
    override suspend operator fun invoke(scope: CoroutineScope): List<AudioPackageRow> {
        val list = mutableListOf<AudioPackageRow>()
        val localSource = source
        indices.forEach { id ->
            localSource.delegate.loadAt(id)?.let(list::add)
        }
        return list
    }
}
