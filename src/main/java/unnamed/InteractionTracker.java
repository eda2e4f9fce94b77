/*
 * Feeds a flow of Compose interactions into a snapshot list that holds the presses and drags
 * currently in progress. Press and drag-start events are added. Release, cancel and stop events
 * remove the press or start they refer to. The list empties once every tracked gesture has ended.
 */
package unnamed;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.Unit;

public final class InteractionTracker implements FlowCollector {
    public final SnapshotStateList interactions;

    public InteractionTracker(SnapshotStateList snapshotStateList) {
        this.interactions = snapshotStateList;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Interaction interaction = (Interaction) obj;
        if (interaction instanceof PressInteraction.Press) {
            this.interactions.add(interaction);
        } else if (interaction instanceof PressInteraction.Release) {
            // remove matches the original Press by equality; if that press was never added, the
            // list is left unchanged.
            this.interactions.remove(((PressInteraction.Release) interaction).getPress());
        } else if (interaction instanceof PressInteraction.Cancel) {
            this.interactions.remove(((PressInteraction.Cancel) interaction).getPress());
        } else if (interaction instanceof DragInteraction.Start) {
            this.interactions.add(interaction);
        } else if (interaction instanceof DragInteraction.Stop) {
            this.interactions.remove(((DragInteraction.Stop) interaction).getStart());
        } else if (interaction instanceof DragInteraction.Cancel) {
            this.interactions.remove(((DragInteraction.Cancel) interaction).getStart());
        }
        // Interaction kinds other than press and drag are ignored; emit never suspends and returns
        // Unit directly.
        return Unit.INSTANCE;
    }
}
