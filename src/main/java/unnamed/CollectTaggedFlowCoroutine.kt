/*
 * Collects the shared flow into a TaggedFlowCollector built from the listener and tag; because a
 * SharedFlow never completes, this suspends until cancelled.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

internal suspend fun <T> SharedFlow<T>.collectTaggedFlowCoroutine(
    collector: TagListener,
    tag: String
) {
    collect(TaggedFlowCollector(0, collector, tag))
}
