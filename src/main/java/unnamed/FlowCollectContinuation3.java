/*
 * Continuation that resumes HomeFlowCollector2's suspended emit: it stores the resumed result and
 * re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public PendingEmission pending;
    public final HomeFlowCollector2 owner;

    public FlowCollectContinuation3(HomeFlowCollector2 homeFlowCollector2, Continuation continuation) {
        super(continuation);
        this.owner = homeFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the label's sign bit before re-entering the suspend call
        this.label |= 0x80000000;
        // Passes null as the value and this object as the continuation, whose fields carry the
        // saved result and label.
        return this.owner.emit(null, this);
    }
}
