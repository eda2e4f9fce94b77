/*
 * Continuation for LibraryListManager.refresh. On resumption it stores the result, sets the sign
 * bit of label, and calls refresh again with this object so that refresh can read both values.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LibraryListManager owner;

    public OwnerContinuation7(final LibraryListManager owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE marks the label while leaving its lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(false, false, false, this);
    }
}
