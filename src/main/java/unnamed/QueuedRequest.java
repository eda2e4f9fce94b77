package unnamed;

import androidx.paging.LoadType;
import androidx.paging.PagingState;

/** A remote load waiting in LoadStateTracker's queue: its type and the latest paging state (paging's PendingRequest). */
public final class QueuedRequest {
    public final LoadType loadType;
    public PagingState pagingState;

    public QueuedRequest(LoadType loadType, PagingState pagingState) {
        this.loadType = loadType;
        this.pagingState = pagingState;
    }
}
