/*
 * Continuation that resumes DownloadTask.startDownloadFlow: invokeSuspend records the incoming
 * value in state, sets the sign bit of position, and re-enters startDownloadFlow with this object
 * as its last argument.
 */
package unnamed;

import com.mirarel.nextory.common.download.core.DownloadTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DownloadTaskContinuation3 extends ContinuationImpl {
    public final DownloadTask task;
    public Object state;
    public int position;
    public DownloadRecord session;
    public String url;
    public FormatType file;

    public DownloadTaskContinuation3(DownloadTask task, ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        state = resumeValue;
        position |= Integer.MIN_VALUE;
        return task.startDownloadFlow(null, null, null, this);
    }
}
