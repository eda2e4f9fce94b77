/*
 * Resume record for LibraryListRepository.fetchFilterOptionsFor: invokeSuspend saves the result,
 * sets label's sign bit and calls that method again with this object and two nulls. The state
 * field keeps a LibraryFilter across the call; nothing here sets it.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public Object result;
    public LibraryFilter state;
    public int label;
    public final LibraryListRepository owner;

    public ResumeContinuation5(LibraryListRepository libraryListRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = libraryListRepository;
    }

    @Override
    public final Object invokeSuspend(Object continuationResult) {
        this.result = continuationResult;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFilterOptionsFor(this, null, null);
    }
}
