/*
 * Adapts a one-argument ArgFunction and its captured argument into a no-argument Function0 that
 * calls the function and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InvokeAction implements Function0 {

    public final int kind;
    public final ArgFunction action;
    public final ActionTarget arg;

    public InvokeAction(ArgFunction function1, ActionTarget actionTarget, int i) {
        this.kind = i;
        this.action = function1;
        this.arg = actionTarget;
    }

    @Override
    public final Object invoke() {
        // Both kinds make the same call, so kind does not change behaviour.
        switch (this.kind) {
            case 0:
                this.action.invoke(this.arg);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.arg);
                return Unit.INSTANCE;
        }
    }
}
