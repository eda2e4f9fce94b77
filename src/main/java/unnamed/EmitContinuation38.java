/*
 * Continuation object for a suspending emit on StageFlowCollector. It stores the value it is
 * resumed with and re-enters emit, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation38 extends ContinuationImpl {
    public int labelState;
    public final StageFlowCollector collector;
    public Object result;

    public EmitContinuation38(StageFlowCollector stageFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = stageFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of labelState and keeps the lower bits. It then calls emit again with a
        // null value and this same object.
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
