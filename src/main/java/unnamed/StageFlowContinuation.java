/*
 * Coroutine continuation that stores the resumed value and label, then re-enters
 * StageFlowCollector.emit with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StageFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageFlowCollector flow;

    public StageFlowContinuation(StageFlowCollector collector, Continuation flowContinuation) {
        super(flowContinuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting only the sign bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
