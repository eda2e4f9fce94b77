/*
 * Holds the suspended state of SyncEditBookmarkTask.c: on resume it stores the result, sets the
 * sign bit of label and calls c again with itself.
 */
package unnamed;

import com.mirarel.nextory.data.bookmark.tasks.SyncEditBookmarkTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncEditBookmarkContinuation extends ContinuationImpl {
    public Object result;
    public final SyncEditBookmarkTask task;
    public int label;

    public SyncEditBookmarkContinuation(SyncEditBookmarkTask syncEditBookmarkTask, ContinuationImpl qf) {
        super(qf);
        this.task = syncEditBookmarkTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label lets the coroutine state machine tell this resumption from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.task.c(this);
    }
}
