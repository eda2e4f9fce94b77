/*
 * A no-argument action that flips a Boolean held in a Compose MutableState and then marks the
 * callback dirty. Both id branches run the same steps, so the result does not depend on id.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ToggleStateAction extends Lambda implements ResultSupplier {
    public final int id;
    public final MutableState state;
    public final LayoutStateCallback callback;

    public ToggleStateAction(MutableState state, LayoutStateCallback callback,
                             int id) {
        super(0);
        this.id = id;
        this.state = state;
        this.callback = callback;
    }

    @Override // unnamed.ResultSupplier
    public final Object invoke() {
        switch (this.id) {
            case 0:
                MutableState state = this.state;
                // The state must hold a non-null Boolean. A null or another type fails at the cast
                // or unboxing, before dirty is set.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                // dirty is set only after the new value is stored.
                this.callback.dirty = true;
                return Unit.INSTANCE;
            default:
                MutableState state2 = this.state;
                state2.setValue(!((Boolean) state2.getValue()).booleanValue());
                this.callback.dirty = true;
                return Unit.INSTANCE;
        }
    }
}
