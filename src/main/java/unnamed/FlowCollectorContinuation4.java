/*
 * Holds the suspended state of TransformingFlowCollector.emit and re-enters emit with itself when
 * the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation4 extends ContinuationImpl {
    public final TransformingFlowCollector collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation4(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of the label tells emit it is being resumed, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
