package unnamed;

import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Base for constraint controllers whose state is read from a tracker.
 */
public abstract class StateManager implements ConstraintTracker {

    public final StateHolder4 tracker;

    public StateManager(StateHolder4 tracker) {
        this.tracker = tracker;
    }

    public abstract int getConstraintId();

    /**
     * Whether the tracked value satisfies this constraint.
     */
    public abstract boolean isMet(Object value);

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        // Short-circuits, so the tracker value is read and tested only for work specs that pass
        // isEligible.
        return isEligible(workSpec) && isMet(tracker.getValue());
    }

    @Override
    public final Flow track(Constraints constraints) {
        // Each call builds a new callback flow; the constraints argument is not read here.
        return FlowKt.callbackFlow(new StateListenerProducer(this, null));
    }
}
