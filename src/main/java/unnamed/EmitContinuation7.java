/*
 * Suspension state for StageFlowCollector.emit: it keeps the resumed result and label, and on
 * resume calls emit again with itself so the collector can continue.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageFlowCollector collector;

    public EmitContinuation7(StageFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, the Kotlin coroutine convention
        // for re-entering a suspend function.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
