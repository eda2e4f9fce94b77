/*
 * Stores the suspended state of WorkRunnable.resume, so that the call can continue after a
 * suspension point.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public WorkRunnable runnable;
    public Object result;
    public int label;
    public final WorkRunnable owner;

    public ResumableCall(WorkRunnable owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags re-entry, and resume is then called again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return WorkRunnable.resume(this.owner, this);
    }
}
