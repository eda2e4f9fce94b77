/*
 * Holds resumption state for the owner's suspending emit: the resumed result, the state label and
 * the saved collected value and collector.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation33 extends ContinuationImpl {
    public Object result;
    public int label;
    public CollectedValue state;
    public FlowCollector collector;
    public final MiniBarFlowCollector2 owner;
    public EmitContinuation33(MiniBarFlowCollector2 miniBarFlowCollector2, Continuation continuation) {
        super(continuation);
        this.owner = miniBarFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the label's top bit and re-enters owner.emit with this
        // continuation and a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
