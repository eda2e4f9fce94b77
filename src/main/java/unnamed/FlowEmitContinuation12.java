/*
 * Holds suspension state for HomeCardCollectorLambda.emit: the flow object to call back, the value
 * the coroutine is resumed with and flag bits, so that resuming re-enters emit with this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation12 extends ContinuationImpl {
    public final HomeCardCollectorLambda flow;
    public Object result;
    public int stateFlags;

    public FlowEmitContinuation12(HomeCardCollectorLambda feedFlow, Continuation continuation) {
        super(continuation);
        this.flow = feedFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Marks the call as resumed
        stateFlags |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
