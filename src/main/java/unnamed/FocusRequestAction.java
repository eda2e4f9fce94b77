package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;

public final class FocusRequestAction implements NodeFactory {
    public final int caseIndex;
    public final FocusManager focusManager;
    public final NodeFactory action;

    public FocusRequestAction(FocusManager focusManager, NodeFactory action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.focusManager = focusManager;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every case does the same thing: clear focus without forcing it, then run the action.
        // Indices outside 0 to 5 take the default path.
        switch (caseIndex) {
            case 0:
            default:
                // Focus is cleared before the action runs, so the action sees no focused element.
                FocusManagerDefaults.clearFocus(this.focusManager, false, 1, null);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                FocusManagerDefaults.clearFocus(this.focusManager, false, 1, null);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                FocusManagerDefaults.clearFocus(this.focusManager, false, 1, null);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                FocusManagerDefaults.clearFocus(this.focusManager, false, 1, null);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                FocusManagerDefaults.clearFocus(this.focusManager, false, 1, null);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                FocusManagerDefaults.clearFocus(this.focusManager, false, 1, null);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
