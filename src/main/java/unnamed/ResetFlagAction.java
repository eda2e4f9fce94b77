/*
 * Zero-argument callback that sets the holder's flag to false, then runs the wrapped action and
 * returns Unit; every case index takes the same branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int caseIndex;
    public final BooleanStateHolder state;
    public final Function0 action;

    public ResetFlagAction(BooleanStateHolder state, Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
            default:
                // A null holder is allowed: the flag reset is skipped but the action still runs.
                if (this.state != null) {
                    this.state.getFlag().setValue(Boolean.FALSE);
                }

                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
