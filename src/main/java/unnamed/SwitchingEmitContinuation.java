/*
 * Keeps the suspended state of SwitchingFlowCollector.emit between suspensions. label records
 * where emit stopped and result holds the value it was resumed with. invokeSuspend hands this
 * object back to emit so that emit carries on from that point.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SwitchingEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SwitchingFlowCollector flow;

    public SwitchingEmitContinuation(SwitchingFlowCollector switchingflowcollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingflowcollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit tells emit that it is being resumed.
        this.label |= 0x80000000;
        return this.flow.emit(null, this);
    }
}
