/*
 * Holds the resume state for MappingCollector2.emit: it keeps the incoming result, sets the
 * label's top bit and calls emit again with a null value and itself, so emit continues from the
 * saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation8 extends ContinuationImpl {
    public final MappingCollector2 flow;
    public Object result;
    public int label;

    public FlowCollectContinuation8(MappingCollector2 safeCollector, Continuation continuation) {
        super(continuation);
        this.flow = safeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
