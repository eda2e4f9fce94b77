package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Default action handlers ignore both arguments and return this without invoking the function.
 */
public abstract class SuspendActions {
    public Object onAction(SuspendFunction2 suspendFunction2, Continuation continuation) {
        return this;
    }

    public Object onSecondaryAction(SuspendFunction2 suspendFunction2, Continuation continuation) {
        return this;
    }
}
