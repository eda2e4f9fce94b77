/*
 * Continuation frame for StageFlowCollector.emit. It keeps the owner, the last resumed result and
 * a label. Resuming stores the result, sets label's sign bit and calls emit again with a null
 * value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation10 extends ContinuationImpl {
    public final StageFlowCollector owner;
    public Object result;
    public int label;

    public EmitContinuation10(StageFlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
