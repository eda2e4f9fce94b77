/*
 * Holds the resume state for a suspended emit call on a switching flow collector, stores the value
 * it is resumed with, and calls emit again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SwitchingFlowCollector collector;

    public FlowCollectContinuation7(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        // The top bit of flags marks this call as a resumption, and null stands in for the emitted
        // value on the re-entry.
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
