/*
 * Holds the suspended state of a TransformingFlowCollector.emit call; when resumed it stores the
 * result and re-enters emit with itself so that call continues.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final TransformingFlowCollector flow;
    public Object result;
    public int label;

    public EmitContinuation(TransformingFlowCollector transformingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption for emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
