/*
 * Resume state for FlowCollector2.emit: it saves the result, flags the label and calls emit again
 * with this object as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NullableSourceEmitState extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowCollector2 collector;

    public NullableSourceEmitState(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, emit recognises a resumed frame and continues from the stored
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
