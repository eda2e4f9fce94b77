/*
 * Resumes a suspended emit call on its collector by storing the resumed value and calling emit
 * again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation2 extends ContinuationImpl {
    public int label;
    public final SwitchingCollector collector;
    public Object result;

    public CollectorEmitContinuation2(SwitchingCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before re-entering emit and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
