/*
 * Abstract base with two overridable action hooks; by default each ignores its suspend function
 * and continuation and returns this instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public abstract class SuspendActions {
    public Object onAction(Function2 suspendFunction2, Continuation continuation) {
        return this;
    }

    public Object onSecondaryAction(Function2 suspendFunction2, Continuation continuation) {
        return this;
    }
}
