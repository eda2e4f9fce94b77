/*
 * Continuation state for a suspended SwitchingCollector.emit call: when resumed it saves the
 * result, sets the sign bit of label, and calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation15
        extends ContinuationImpl {
    public final SwitchingCollector flow;
    public int label;
    public Object result;

    public FlowEmitContinuation15(SwitchingCollector flow,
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
