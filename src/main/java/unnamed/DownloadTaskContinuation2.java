/*
 * Holds the suspended state of DownloadTask.handleNetworkLoss; on resumption it saves the result
 * and calls back into that method with this frame.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.DownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadTaskContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final DownloadTask task;
    public Download owner;
    public String tag;

    public DownloadTaskContinuation2(DownloadTask downloadTask, ContinuationImpl completion) {
        super(completion);
        this.task = downloadTask;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the label as a resumption, so the suspend function continues
        // from its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.task.handleNetworkLoss(null, null, this);
    }
}
