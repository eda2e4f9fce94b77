/*
 * Resumes a suspended BaseDownloadTask.removeIfNotPresent call. invokeSuspend stores the value the
 * coroutine resumed with and sets the sign bit of continuationState, the Kotlin convention marking
 * that this object is being re-entered. It then calls back in with null and false.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.BaseDownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadTaskContinuation4 extends ContinuationImpl {
    public Object continuationResult;
    public int continuationState;
    public Download cachedResult;
    public final BaseDownloadTask downloadTask;

    public DownloadTaskContinuation4(BaseDownloadTask task, ContinuationImpl continuation) {
        super(continuation);
        this.downloadTask = task;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.continuationResult = o;
        this.continuationState |= Integer.MIN_VALUE;
        return this.downloadTask.removeIfNotPresent(null, false, this);
    }
}
