/*
 * Feeds each interaction the source emits to an InteractionTracker over the snapshot list, and
 * suspends for as long as collection lasts.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.snapshots.SnapshotStateList

suspend fun collectInteractions(interactionSource: MutableInteractionSource, interactions: SnapshotStateList<Interaction>) {
    interactionSource.interactions.collect(InteractionTracker(interactions))
}
