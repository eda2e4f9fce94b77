/*
 * Continuation that saves the state of a suspended emit call on SwitchingFlowCollector2, so that
 * emit can resume where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector2 flow;

    public CollectorEmitContinuation(SwitchingFlowCollector2 switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so emit knows it is being resumed with this
        // continuation; the null value passed below is not used on resume.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
