/*
 * Continuation state for a suspending emit: it stores the resumed result and label, then calls
 * emit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingCollector collector;

    public EmitContinuation14(SwitchingCollector flowCollect12, Continuation continuation) {
        super(continuation);
        this.collector = flowCollect12;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells emit it is resuming with this object rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
