/*
 * Resume record for LibraryListManager.fetchProductByName: invokeSuspend saves the result, sets
 * label's sign bit and calls that method again with a null first argument and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscribeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final LibraryListManager owner;

    public SubscribeContinuation(LibraryListManager libraryListManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = libraryListManager;
    }

    @Override
    public final Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProductByName(null, this);
    }
}
