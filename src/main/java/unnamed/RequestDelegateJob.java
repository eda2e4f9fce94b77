/*
 * Wraps a coroutine Job as a LifecycleCloseable whose complete, dispose and start methods do
 * nothing, and onEvent returns Unit at once instead of suspending. Two wrappers are equal when
 * their jobs are equal, and hashCode is the job's hash to match; toString labels it
 * BaseRequestDelegate.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class RequestDelegateJob implements LifecycleCloseable {
    public final Job job;

    public RequestDelegateJob(Job job) {
        this.job = job;
    }

    @Override
    public final Object onEvent(CoroutineContinuationArg continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void complete() {
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void start() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RequestDelegateJob)) {
            return false;
        } else {
            Job otherJob = ((RequestDelegateJob) obj).job;
            return Intrinsics.areEqual(this.job, otherJob);
        }
    }

    @Override
    public final int hashCode() {
        return this.job.hashCode();
    }

    @Override
    public final String toString() {
        return "BaseRequestDelegate(job=" + this.job + ")";
    }
}
