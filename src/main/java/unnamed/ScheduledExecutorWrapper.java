/*
 * Adapts a ScheduledExecutorService so each scheduling call returns a ScheduledTaskFuture that
 * pairs a task wrapper with the delegate's own ScheduledFuture. One-shot calls wrap the work in a
 * ListenableTask and repeating calls wrap it in a RepeatingTask. The delegate runs the wrapper,
 * not the original runnable or callable. The delegate is also passed to Ha2, which supplies the
 * members not overridden here.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledExecutorWrapper extends Ha2 implements ScheduledExecutorService {
    /**
     * The same service that is passed to the super constructor, kept here so the schedule methods
     * can reach it.
     */
    public final ScheduledExecutorService delegate2;

    public ScheduledExecutorWrapper(ScheduledExecutorService scheduledExecutorService) {
        super(scheduledExecutorService);
        this.delegate2 = scheduledExecutorService;
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        // Executors.callable turns the runnable into a Callable that returns null, so one-shot
        // runnables and callables share the ListenableTask path.
        ListenableTask task = new ListenableTask(Executors.callable(runnable, null));
        return new ScheduledTaskFuture(task, this.delegate2.schedule(task, j, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleAtFixedRate(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        // The delegate applies the initial delay and period itself; j and j2 are passed through
        // unchanged.
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(task, this.delegate2.scheduleAtFixedRate(task, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture scheduleWithFixedDelay(Runnable runnable, long j, long j2, TimeUnit timeUnit) {
        RepeatingTask task = new RepeatingTask(runnable);
        return new ScheduledTaskFuture(task, this.delegate2.scheduleWithFixedDelay(task, j, j2, timeUnit));
    }

    @Override // java.util.concurrent.ScheduledExecutorService
    public final ScheduledFuture schedule(Callable callable, long j, TimeUnit timeUnit) {
        ListenableTask task = new ListenableTask(callable);
        return new ScheduledTaskFuture(task, this.delegate2.schedule(task, j, timeUnit));
    }
}
