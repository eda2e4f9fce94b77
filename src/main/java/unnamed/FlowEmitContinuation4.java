/*
 * Holds the suspension state of FlowAdapter.emit. On resume it stores the result, sets the sign
 * bit of label to mark the call as a resume, and re-enters emit with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation4 extends ContinuationImpl {
    public final FlowAdapter flow;
    public int label;
    public Object result;

    public FlowEmitContinuation4(FlowAdapter flowAdapter, Continuation continuation) {
        super(continuation);
        this.flow = flowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
