/*
 * Saves one media item node entity to its store and suspends until save returns.
 */
package unnamed

import com.mirarel.nextory.database.media.MediaItemNodeEntity

class MediaItemNodeUpdater(
    private val owner: MediaItemNodeStore,
    private val node: MediaItemNodeEntity
) {
    suspend operator fun invoke() {
        owner.save(node)
    }
}
