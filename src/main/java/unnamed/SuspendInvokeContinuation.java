/*
 * Holds the suspended state of Owner2.load; invokeSuspend stores the resumed result, sets label's
 * sign bit and calls load again with 0, nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final Owner2 owner;

    public SuspendInvokeContinuation(Owner2 owner2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(0, null, null, null, this);
    }
}
