/*
 * Suspension state for FlowAdapter.emit, holding the resume result and the label between
 * suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation31 extends ContinuationImpl {
    public final FlowAdapter flow;
    public Object result;
    public int label;

    public EmitContinuation31(FlowAdapter asFlow, Continuation cc) {
        super(cc);
        this.flow = asFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit and passes this object, so emit can continue from the saved label and
        // result.
        return this.flow.emit(null, this);
    }
}
