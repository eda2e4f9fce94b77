/*
 * Continuation object for the owner's suspending emit: it records the value it was resumed with,
 * then calls emit again with a null value and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateCollector owner;

    public ContinuationState5(StateCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
