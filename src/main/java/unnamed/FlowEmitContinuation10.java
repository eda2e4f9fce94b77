/*
 * Keeps the suspended state of TaggedFlowCollector.emit: invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark a resumption, then calls emit again with null and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation10 extends ContinuationImpl {

    public Object result;
    public int label;
    public final TaggedFlowCollector owner;

    public FlowEmitContinuation10(TaggedFlowCollector taggedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
