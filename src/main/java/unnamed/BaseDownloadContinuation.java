/*
 * Continuation used to resume BaseDownloadTask.removeBookFiles: on resume it stores the incoming
 * value in state, sets the sign bit of position, and calls removeBookFiles again with this object
 * as its continuation argument.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.BaseDownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BaseDownloadContinuation extends ContinuationImpl {
    public final BaseDownloadTask task;
    public Object state;
    public int position;
    public DownloadRecord session;

    public BaseDownloadContinuation(BaseDownloadTask task, ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        state = resumeValue;
        position |= Integer.MIN_VALUE;
        return task.removeBookFiles(null, this);
    }
}
