/*
 * Scheduler backed by a one-thread ScheduledExecutorService held in an AtomicReference. The static
 * block prepares a shared thread factory and an already shut-down executor; the constructor
 * creates the live executor; workers and direct tasks run on whatever executor the reference
 * holds.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends SchedulerBase {

    public static final ScheduledExecutorService DISPOSED_EXECUTOR;
    public static final NamedThreadFactory2 THREAD_FACTORY;

    public final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

    static {
        // Zero core threads and shut down at once, so any submit to it throws
        // RejectedExecutionException.
        DISPOSED_EXECUTOR = Executors.newScheduledThreadPool(0);
        DISPOSED_EXECUTOR.shutdown();

        // Priority comes from the system property rx2.single-priority, default 5, clamped to
        // 1..10; 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY,
                Integer.getInteger("rx2.single-priority", Thread.NORM_PRIORITY)));

        THREAD_FACTORY = new NamedThreadFactory2("RxSingleScheduler", priority, true);
    }

    /**
     * Creates a SingleScheduler backed by a single-thread scheduled executor.
     */
    public SingleScheduler() {
        boolean purge = SchedulerPurgeConfig.purgeEnabled;

        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, THREAD_FACTORY);

        // Only when purging is enabled is the pool recorded in the shared pools map.
        if (SchedulerPurgeConfig.purgeEnabled && exec instanceof ScheduledThreadPoolExecutor) {
            ScheduledThreadPoolExecutor e = (ScheduledThreadPoolExecutor) exec;
            SchedulerPurgeConfig.pools.put(e, exec);
        }
        // lazySet is an ordered write without a full memory barrier.
        executorRef.lazySet(exec);
    }

    @Override
    public SchedulerBase.Worker createWorker() {
        // Each worker gets the executor current at its creation, so all workers share the one
        // thread.
        return new SingleWorker(executorRef.get());
    }

    @Override
    public Disposable2 scheduleDirect(Runnable run) {
        TimeUnit delayTimeUnit = TimeUnit.NANOSECONDS;

        DirectTask task = new DirectTask(run);

        try {
            // The future from submit is attached to the task before the task is returned.
            task.setFuture(executorRef.get().submit(task));
            return task;
        } catch (RejectedExecutionException ex) {
            PreferenceKeys.onError(ex);
            return RxJavaErrors.INSTANCE;
        }
    }
}
