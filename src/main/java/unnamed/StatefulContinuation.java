/*
 * Continuation for SuspendHandler.execute that holds two ActivityHolder2 slots, the resumed result
 * and a state label, and re-enters execute with itself on resumption.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatefulContinuation extends ContinuationImpl {
    public ActivityHolder2 firstValue;
    public ActivityHolder2 secondValue;
    public Object result;
    public int label;
    public final SuspendHandler owner;

    public StatefulContinuation(SuspendHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption for execute.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(this);
    }
}
