/*
 * Suspension frame for MappingFlowCollector.emit that holds the resumed result and a state word
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedEmitContinuation extends ContinuationImpl {
    public final MappingFlowCollector collector;
    public int state;
    public Object value;

    public IndexedEmitContinuation(MappingFlowCollector mappingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingFlowCollector;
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
