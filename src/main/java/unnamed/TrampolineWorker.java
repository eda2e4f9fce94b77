/*
 * Runs scheduled tasks on the thread that scheduled them, one at a time. Tasks go into a priority
 * queue, and a work-in-progress counter lets only the first caller drain it, so a task that
 * schedules another only enqueues it, and the running drain loop picks it up. Disposing stops
 * further work and empties the queue at the next check.
 */
package unnamed;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** Worker implementation for cooperative scheduling on the caller's thread. */
public final class TrampolineWorker extends SchedulerBase.Worker {
    /**
     * Ordered by ScheduledTask's own comparison; 11 is only the starting capacity.
     */
    public final PriorityBlockingQueue taskQueue = new PriorityBlockingQueue(11);
    public final AtomicInteger wip = new AtomicInteger();
    public volatile boolean disposed;
    /**
     * Gives each task a distinct rising number to go with its execution time.
     */
    public final AtomicInteger sequence = new AtomicInteger();

    @Override
    public Disposable2 schedule(Runnable runnable, TimeUnit unit) {
        // The delay is always zero; unit is not used.
        long timeMs = TimeUnit.NANOSECONDS.toMillis(0);
        // Converting milliseconds to milliseconds leaves the current time unchanged.
        long now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        final DelayedRunnable sleepingRunnable = new DelayedRunnable(runnable, this, timeMs + now, 0);
        return enqueue(sleepingRunnable, timeMs + now);
    }

    @Override
    public void execute(WorkerTask task) {
        long now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        enqueue(task, now);
    }

    public final Disposable2 enqueue(Runnable action, long execTime) {
        if (disposed) {
            return NoOpDisposable.INSTANCE;
        }

        ScheduledTask timedRunnable = new ScheduledTask(action, execTime, sequence.incrementAndGet());
        taskQueue.add(timedRunnable);

        // Only the caller that raises the counter from 0 drains; the others return at once.
        if (wip.getAndIncrement() == 0) {

            int missed = 1;
            for (; ; ) {
                if (disposed) {
                    taskQueue.clear();
                    return NoOpDisposable.INSTANCE;
                }
                ScheduledTask polled = (ScheduledTask) taskQueue.poll();
                if (polled == null) {
                    // missed counts work signalled while draining. For example, a task that
                    // schedules another raises wip from 1 to 2; when the queue is empty,
                    // subtracting 1 leaves 1, so the loop polls again, and the next empty poll
                    // brings it to 0 and ends the drain.
                    missed = wip.addAndGet(-missed);
                    if (missed == 0) {
                        return NoOpDisposable.INSTANCE;
                    }
                } else {
                    // Cancelled tasks are polled and dropped without running.
                    if (!polled.cancelled) {
                        polled.task.run();
                    }
                }
            }

        }

        // Returned only to calls that found a drain already running, so their task can still be
        // cancelled before it runs.
        return new RunnableDisposable(new MergedRunnable(25, this, timedRunnable));
    }

    @Override
    public void dispose() {
        // Volatile so a drain loop on another thread sees the flag at its next check.
        disposed = true;
    }
}
