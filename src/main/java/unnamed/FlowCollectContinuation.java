/*
 * Suspension frame for TaggedFlowCollector.emit that holds the resumed result and a state word
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final TaggedFlowCollector collector;
    public int state;
    public Object value;

    public FlowCollectContinuation(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state while keeping its lower bits, then re-enters emit with a null
        // value and this frame.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
