/*
 * Suspension frame for FlowMappingCollector.emit; it carries the resumed result and the state
 * label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label; // for coroutine state machine
    public final FlowMappingCollector collector;

    public CollectContinuation(FlowMappingCollector flowMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, then re-enters emit with a null value and this same frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
