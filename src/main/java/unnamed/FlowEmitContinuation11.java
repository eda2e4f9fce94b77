/*
 * Holds the suspended state of FlowMapper.emit. When resumed, invokeSuspend saves the result and
 * sets the sign bit of label so the call counts as a resumption. It then re-enters emit with this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation11 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowMapper this$0;

    public FlowEmitContinuation11(FlowMapper flowMapper, Continuation $completion) {
        super($completion);
        this.this$0 = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
