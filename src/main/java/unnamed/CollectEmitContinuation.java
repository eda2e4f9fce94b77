/*
 * Holds suspension state for SwitchingCollector.emit: the collector to call back, the value the
 * coroutine is resumed with and flag bits, so that resuming re-enters emit with this same
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectEmitContinuation extends ContinuationImpl {
    public final SwitchingCollector collector;
    public int stateFlags;
    public Object result;

    public CollectEmitContinuation(SwitchingCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        result = object;
        // Marks the call as resumed
        stateFlags |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
