/*
 * Continuation for a suspended MuteFlowCollector.emit. Resuming stores the result, sets the sign
 * bit in label so emit sees a resumption, and re-enters emit with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public int label;
    public final MuteFlowCollector owner;
    public Object result;

    public EmitStateContinuation(MuteFlowCollector parCoroutine, Continuation $completion) {
        super($completion);
        this.owner = parCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
