/*
 * A continuation frame for the suspending emit on SwitchingFlowCollector; it keeps the resumed
 * result and the label so emit can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation34 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector collector;

    public EmitContinuation34(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption, so emit reuses this frame instead
        // of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
