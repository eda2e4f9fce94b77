/*
 * Continuation for the suspending emit of AudioPlayerFlowCollector. It stores the resumed result
 * and the label, then calls emit again with itself so the suspended state machine continues.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AudioPlayerFlowCollector owner;

    public FlowEmitContinuation5(AudioPlayerFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed from suspension
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
