/*
 * Keeps the suspended state of FlowMapper.emit. On resumption it stores the value, sets label's
 * sign bit to mark a resumption, and calls emit with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation6 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public FlowCollectContinuation6(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
