/*
 * Resumption state for BookmarkSyncRepository.uploadNewBookmark; tag, input and label hold what
 * carries across a suspension.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object tag;
    public Object input;
    public int label;
    public final BookmarkSyncRepository owner;

    public LoadContinuation(BookmarkSyncRepository bookmarkSyncRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bookmarkSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        // The sign bit is set on label before uploadNewBookmark is re-entered with this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadNewBookmark(null, this);
    }
}
