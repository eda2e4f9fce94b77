/*
 * Holds the suspended state of the owner's emit call: invokeSuspend saves the resumed result, sets
 * the sign bit of label, and calls emit again with this continuation so it can carry on.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation37 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingFlowCollector owner;

    public EmitContinuation37(TransformingFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
