/*
 * Acts as the continuation frame for a suspending SwitchingFlowCollector.emit. When resumed, it
 * stores the resumed value in result, sets the top bit of label and calls emit again with itself
 * as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation17 extends ContinuationImpl {
    public Object result;
    public final SwitchingFlowCollector flow;
    public int label;

    public EmitContinuation17(SwitchingFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.flow = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only bit 31 is set; the lower 31 bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
