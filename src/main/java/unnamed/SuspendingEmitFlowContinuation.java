/*
 * Holds the suspended state of FlowEmitCollector.emit and calls back into that method when
 * resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitCollector collector;

    public SuspendingEmitFlowContinuation(FlowEmitCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is resuming with this continuation. null is passed as
        // the value argument.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
