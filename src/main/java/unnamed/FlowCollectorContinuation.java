/*
 * Suspension state for FlowCollector2.emit: it stores the resumed result, sets the label's sign
 * bit to mark a resumption, and re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public final FlowCollector2 this$0;

    public Object result;
    public int label;

    public FlowCollectorContinuation(FlowCollector2 catchWithFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = catchWithFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }

}
