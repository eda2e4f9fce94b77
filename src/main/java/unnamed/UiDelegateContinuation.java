/*
 * Continuation for Owner2.run. On resumption it stores the result, sets the sign bit of label, and
 * calls run again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UiDelegateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Owner2 owner;

    public UiDelegateContinuation(final Owner2 owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE marks the label while keeping its lower 31 bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
