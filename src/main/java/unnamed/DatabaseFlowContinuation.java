/*
 * Holds suspension state for BookmarkSyncRepository.deleteRemoteBookmark. On resume it stores the
 * result, marks the label and re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseFlowContinuation extends ContinuationImpl {
    public Object _result;
    public int _label;

    public final BookmarkSyncRepository repository;

    public DatabaseFlowContinuation(BookmarkSyncRepository bookmarkSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = bookmarkSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // In Kotlin suspend state machines, the sign bit tells the re-entered method that this is
        // a resume rather than a fresh call.
        this._label |= Integer.MIN_VALUE;
        return this.repository.deleteRemoteBookmark(0L, this);
    }
}
