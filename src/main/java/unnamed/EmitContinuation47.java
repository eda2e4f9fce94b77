/*
 * Holds the resumption state for a suspended emit call on FlowMapper. It stores the resumed result
 * and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation47 extends ContinuationImpl {
    public final FlowMapper collector;
    public Object value;
    public int label;

    public EmitContinuation47(FlowMapper flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks this continuation as resumed, so emit can tell a re-entry
        // from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
