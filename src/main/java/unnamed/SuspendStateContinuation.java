/*
 * Holds resume state for LibraryListManager.addProductToListIfNeeded: invokeSuspend stores the
 * resumed value, sets the sign bit of label to mark a resume, and calls that method again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {

    public ProductLabel stateFlow;
    public Object result;
    public int label;
    public final LibraryListManager owner;

    public SuspendStateContinuation(LibraryListManager owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.addProductToListIfNeeded(0, null, null, this);
    }
}
