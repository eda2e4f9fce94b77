package unnamed;

/**
 * Suspended state for deleteRemoteBookmark; result and label survive each suspension.
 */
public final class DatabaseFlowContinuation extends ContinuationBase {
    public Object _result;
    public int _label;

    public final BookmarkSyncRepository repository;

    public DatabaseFlowContinuation(BookmarkSyncRepository bookmarkSyncRepository, ContinuationBase continuation) {
        super(continuation);
        this.repository = bookmarkSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this._result = obj;
        // The high bit marks a resume so the call keeps its saved progress.
        this._label |= Integer.MIN_VALUE;
        return this.repository.deleteRemoteBookmark(0L, this);
    }
}
