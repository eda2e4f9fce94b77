/*
 * Coroutine continuation that stores the resumed value and label, then re-enters FlowMapper.emit
 * with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapperContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper flow;

    public FlowMapperContinuation(FlowMapper mapper, Continuation flowMapperContinuation) {
        super(flowMapperContinuation);
        this.flow = mapper;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
