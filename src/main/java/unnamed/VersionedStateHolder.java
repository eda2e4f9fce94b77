/*
 * Holds a MutableStateFlow of (counter, value) pairs in which emit raises the counter by one each
 * time; counterFlow is a StateFlowView built over that same flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Pair;

public final class VersionedStateHolder {

    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new Pair(Integer.MIN_VALUE, null));
    public final StateFlowView counterFlow = new StateFlowView(state, 0);

    public VersionedStateHolder() {
        this(0);
    }

    // Bumps the counter so every emitted value yields a new state.
    public final void emit(Object any) {
        MutableStateFlow stateFlow = state;
        // The counter starts at Integer.MIN_VALUE, so the first emit stores MIN_VALUE + 1; int
        // overflow wraps it back to Integer.MIN_VALUE after 2^32 emits.
        Integer count = ((Number) ((Pair) stateFlow.getValue()).getFirst()).intValue() + 1;
        stateFlow.setValue(new Pair(count, any));
    }

    public VersionedStateHolder(int mode) {
    }
}
