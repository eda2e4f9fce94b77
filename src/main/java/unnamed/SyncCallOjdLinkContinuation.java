/*
 * Suspension frame for SyncCallOjdLinkTask.doWork that keeps the resumed input, a state word and a
 * call result between suspensions.
 */
package unnamed;

import com.mirarel.nextory.data.product.tasks.SyncCallOjdLinkTask;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCallOjdLinkContinuation extends ContinuationImpl {
    public Logger6 callResult;
    public Object input;
    public int state;
    public final SyncCallOjdLinkTask task;

    public SyncCallOjdLinkContinuation(SyncCallOjdLinkTask syncCallOjdLinkTask, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.task = syncCallOjdLinkTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Sets the sign bit of state while keeping its lower bits, then re-enters doWork with this
        // frame.
        this.state |= Integer.MIN_VALUE;
        return this.task.doWork(this);
    }
}
