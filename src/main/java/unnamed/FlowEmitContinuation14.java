/*
 * Holds the saved state of a suspended IdFilterCollector.emit. Resuming stores the result, sets
 * the label's sign bit and calls emit again, passing null and this object so it can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final IdFilterCollector flow;

    public FlowEmitContinuation14(IdFilterCollector flowcollector, Continuation continuation) {
        super(continuation);
        this.flow = flowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
