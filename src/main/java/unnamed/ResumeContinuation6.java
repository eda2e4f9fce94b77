/*
 * Holds the suspended state of removeStoredTasks and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation6 extends ContinuationImpl {
    public Object result;
    public final DownloadWorkerManager manager;
    public int label;

    public ResumeContinuation6(DownloadWorkerManager downloadWorkerManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.manager = downloadWorkerManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells removeStoredTasks that it is being resumed with this
        // continuation, not called afresh.
        this.label |= 0x80000000;
        return this.manager.removeStoredTasks(this);
    }
}
