package unnamed;

import kotlin.Unit;

public final class ResetFlagAction implements NodeFactory {
    public final int caseIndex;
    public final BooleanStateHolder state;
    public final NodeFactory action;

    public ResetFlagAction(BooleanStateHolder state, NodeFactory action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
            default:
                // A null state skips only the flag reset; the action still runs.
                if (this.state != null) {
                    // The flag is reset before the action runs.
                    this.state.flag.setValue(Boolean.FALSE);
                }

                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
