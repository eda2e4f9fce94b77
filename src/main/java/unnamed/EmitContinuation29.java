/*
 * Keeps the suspended state of SwitchingFlowCollector.emit; on resumption it stores the result,
 * sets the sign bit of label and calls emit again with itself, the usual Kotlin marker of a
 * resumed call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation29 extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final SwitchingFlowCollector this$0;

    public EmitContinuation29(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
