/*
 * Wraps a two-argument function, its target item and an int argument as a no-argument function
 * that runs the call later when invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class DeferredInvocation implements Function0 {
    public final ListItem3 target;
    public final Function2 action;
    public final int argument;
    public final int variant;

    /**
     * The first parameter is stored as the action and the second as its target, so the action
     * later receives the target first.
     */
    public DeferredInvocation(Function2 suspendFunction2, ListItem3 listItem3, int argument, int variant) {
        this.variant = variant;
        this.action = suspendFunction2;
        this.target = listItem3;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Both variants make the same call with the target and the boxed argument, then return
        // Unit.
        switch (variant) {
            case 0:
                action.invoke(target, argument);
                return Unit.INSTANCE;
            default:
                action.invoke(target, argument);
                return Unit.INSTANCE;
        }
    }
}
