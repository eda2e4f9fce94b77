/*
 * Resumes a suspended FlowTransformer.emit: it records the resume value, sets the sign bit of
 * label and calls emit again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformer flow;

    public FlowEmitContinuation(FlowTransformer flowTransformer, Continuation continuation) {
        super(continuation);
        this.flow = flowTransformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
