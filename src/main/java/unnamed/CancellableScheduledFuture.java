/*
 * Wraps a task in a future obtained from the given TaskScheduler, and forwards delay queries and
 * ordering to that future. interruptTask cancels that future. It allows interruption only when the
 * task's result is a CancellationResult with mayInterrupt set. Any other result, including none,
 * cancels without interrupting.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CancellableScheduledFuture extends AbstractTask implements ScheduledFuture {
    public final ScheduledFuture scheduledFuture;

    public CancellableScheduledFuture(TaskScheduler taskScheduler) {
        this.scheduledFuture = taskScheduler.schedule(new DataStoreHolder(this, 7));
    }

    @Override
    public final void interruptTask() {
        Future scheduledFuture = this.scheduledFuture;
        Object result = this.result;
        boolean mayInterrupt = false;
        if (result instanceof CancellationResult && ((CancellationResult) result).mayInterrupt) {
            mayInterrupt = true;
        }
        scheduledFuture.cancel(mayInterrupt);
    }

    @Override
    public final int compareTo(Object o) {
        // A non-Delayed argument throws ClassCastException before any comparison is made.
        Delayed delayed = (Delayed) o;
        return this.scheduledFuture.compareTo(delayed);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return this.scheduledFuture.getDelay(unit);
    }
}
