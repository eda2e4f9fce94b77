/*
 * Keeps the suspended state of TaggedFlowCollector.emit. On resumption it stores the value, sets
 * label's sign bit to mark a resumption, and calls emit with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedFlowCollector this$0;

    public FlowEmitContinuation9(TaggedFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
