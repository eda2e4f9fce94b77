/*
 * Stores the suspended state of RemoveDownloadTask.doWork; on resumption it saves the resume value
 * in result and calls doWork again with itself, so that method continues from the state kept in
 * label.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.RemoveDownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoveDownloadContinuation extends ContinuationImpl {
    public final RemoveDownloadTask task;
    public Object result;
    public int label;

    public RemoveDownloadContinuation(RemoveDownloadTask removeDownloadTask, ContinuationImpl continuation) {
        super(continuation);
        this.task = removeDownloadTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed for the state machine in doWork.
        this.label |= Integer.MIN_VALUE;
        return this.task.doWork(this);
    }
}
