/*
 * Starts a coroutine in the given scope that only constructs a HomeEntryLoader from the stored
 * position, host, key and entity.
 */
package unnamed

import com.mirarel.nextory.database.home.HomeEntryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeEntryLauncher(
    val position: Int,
    val host: HomeEntryLoader2,
    val key: String,
    val entity: HomeEntryEntity
) {
    fun launchIn(scope: CoroutineScope) {
        scope.launch { HomeEntryLoader(position, host, key, entity) }
    }
}
