/*
 * Holds suspension state for StageFlowCollector.emit. On resumption it records the result, sets
 * the sign bit of label and calls emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation48 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageFlowCollector collector;

    public EmitContinuation48(StageFlowCollector egVar, Continuation<? super EmitContinuation48> p2) {
        super(p2);
        this.collector = egVar;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit signals emit to reuse this continuation and continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
