/*
 * Keeps a DownloadTask's suspended execute call resumable: on resume it stores the result and a
 * label, then calls execute again with itself.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.DownloadTask;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final DownloadTask task;

    public DownloadContinuation(DownloadTask downloadTask, ContinuationImpl c) {
        super(c);
        this.task = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call to execute as a resumption rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return task.execute(this);
    }
}
