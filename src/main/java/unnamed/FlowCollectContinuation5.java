/*
 * Holds resume state for FlowTransformer.emit: invokeSuspend stores the resumed value, sets the
 * sign bit of label to mark a resume, and calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation5 extends ContinuationImpl {

    public final FlowTransformer flow;
    public int label;
    public Object result;

    public FlowCollectContinuation5(FlowTransformer flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
