/*
 * Holds the saved state of LibraryListRemoteMediator.execute. Besides result and label, it has
 * fields for paging parameters, an item list, an index and an argument. Resuming stores the
 * result, sets the label's top bit and calls execute with two nulls and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {
    public Object arg;
    public PagingParams firstParam;
    public int index;
    public final LibraryListRemoteMediator owner;
    public Object result;
    public ItemList2 secondParam;
    public int label;

    public SuspendInvokeContinuation2(LibraryListRemoteMediator libraryListRemoteMediator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = libraryListRemoteMediator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
