/*
 * Keeps resume state for MutableFlow.emit: it saves the result, marks the label and calls emit
 * again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThrottleEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final MutableFlow flow;

    public ThrottleEmitContinuation(MutableFlow mutableFlow, Continuation continuation) {
        super(continuation);
        this.flow = mutableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit lets emit tell a resumed frame from a new call.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
