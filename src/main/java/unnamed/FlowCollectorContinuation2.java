/*
 * Continuation for a suspended emit on TransformingFlowCollector. It records the resumed result
 * and re-enters the collector's emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation2 extends ContinuationImpl
{
    public final TransformingFlowCollector collector;
    public Object result;
    public int label;

    public FlowCollectorContinuation2(final TransformingFlowCollector collector, final Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Under Kotlin's coroutine convention, setting the sign bit of label marks this
        // continuation as resumed, while the remaining bits keep the suspension point. A null
        // value is passed to emit on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
