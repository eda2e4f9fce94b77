/*
 * Resume record for StageFlowCollector.emit: invokeSuspend saves the result, sets label's sign bit
 * and calls emit again with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation43 extends ContinuationImpl {

    public Object result;
    public int label;
    public final StageFlowCollector flow;

    public EmitContinuation43(StageFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object continutationResult) {
        this.result = continutationResult;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
