/*
 * Continuation for the suspending emit of FlowMappingCollector. It keeps the resumed result and
 * the state-machine label, then re-enters emit with itself so the suspended call continues where
 * it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMappingCollector collector;

    public EmitContinuation16(FlowMappingCollector flowMappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so that emit can read the resumed value back from this object.
        this.result = obj;
        // sign bit marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
