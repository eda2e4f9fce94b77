/*
 * Runs onAction for every non-null currentItem value, skipping nulls.
 */
package unnamed

import kotlinx.coroutines.flow.filterNotNull

private suspend inline fun collectNonNullFlow(holder: CategoryHolder2) {
    holder.store.currentItem.filterNotNull().collect { onAction(holder, it) }
}
