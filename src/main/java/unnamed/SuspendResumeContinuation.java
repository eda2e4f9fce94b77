/*
 * The continuation state for the owner's suspending execute. On resumption it stores the result,
 * sets the sign bit of labelBits to signal re-entry, and calls execute again with this same
 * object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final SuspendingOperation owner;

    public SuspendResumeContinuation(SuspendingOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
