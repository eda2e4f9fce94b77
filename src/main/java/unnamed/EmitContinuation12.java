/*
 * Coroutine continuation for StageFlowCollector.emit: it stores the value it was resumed with,
 * sets the sign bit on label and calls emit again with a null value and itself, so emit carries on
 * from its saved label.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StageFlowCollector collector;
    public ContinuationState3 sourceState;

    public EmitContinuation12(StageFlowCollector stageFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = stageFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
