/*
 * Collects a snapshot flow derived from the handler, passing each emitted value to a collector
 * bound to the list state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

suspend fun ListScrollSyncCoroutine(handler: CategoryClickHandler, listState: LazyListState) {
    snapshotFlow(ReloadClick(handler, 3)).collect(UpdateScrollTodayBar(listState, 17))
}
