/*
 * Suspension frame for DownloadTask.loadCoverImage. On resumption it stores the incoming result
 * and sets the sign bit of label. It then re-enters loadCoverImage with itself, passing null as
 * the first argument, so the method resumes from this frame's saved state instead of starting
 * over.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.DownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadTaskContinuation extends ContinuationImpl {

    public final DownloadTask task;
    public Object result;
    public int label;

    public DownloadTaskContinuation(DownloadTask task, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.loadCoverImage(null, this);
    }

}
