/*
 * Keeps the resume state of FlowCollectorBase.emit: it stores the incoming result, flags the label
 * and calls emit again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowCollectorBase collector;

    public FlowEmitContinuation(FlowCollectorBase flowCollectorBase, Continuation continuation) {
        super(continuation);
        this.collector = flowCollectorBase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Because the sign bit is set, emit picks up this saved frame and its label rather than
        // treating the call as new.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
