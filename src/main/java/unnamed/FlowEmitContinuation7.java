/*
 * Suspension frame for FlowMapper.emit. On resumption it saves the result and sets the sign bit of
 * label to mark that the call is resuming. It then calls emit again with a null value and itself,
 * so emit continues from the saved state.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation7 extends ContinuationImpl {
    public final FlowMapper flowMapper;
    public int label;
    public Object result;

    public FlowEmitContinuation7(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.flowMapper = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flowMapper.emit(null, this);
    }
}
