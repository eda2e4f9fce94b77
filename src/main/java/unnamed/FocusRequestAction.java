/*
 * Zero-argument callback that clears focus through the given FocusManager, then runs the wrapped
 * action and returns Unit. The case index selects a switch branch, but every branch, including the
 * default for unknown indexes, performs the same two steps in the same order.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusRequestAction implements Function0 {
    public final int caseIndex;
    public final FocusManager focusManager;
    public final Function0 action;

    /**
     * Parameter order differs from field order: the case index comes last here.
     */
    public FocusRequestAction(FocusManager focusManager, Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.focusManager = focusManager;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
            default:
                // The wrapped action runs only after the clear-focus call has returned.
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
