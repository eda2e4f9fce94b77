/*
 * Continuation state for a suspended MappingFlowCollector.emit call: on resume it stores the
 * result, sets the sign bit of label, and re-enters emit with a null value and itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation4
        extends ContinuationImpl {
    public final MappingFlowCollector flow;
    public int label;
    public Object result;

    public CollectContinuation4(MappingFlowCollector flow,
                                Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label
                |=
                Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
