/*
 * Suspension frame for SwitchingFlowCollector.emit, holding the resumed result and the label
 * between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation11 extends ContinuationImpl {

    public final SwitchingFlowCollector flow;
    public int label;
    public Object result;

    public EmitContinuation11(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so emit reuses this frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
