/*
 * Runs submitted tasks one at a time on a backing executor in submission order. Each task is
 * wrapped and queued in tasks; scheduleNext moves the head into active and hands it to executor,
 * and a new submission starts dispatch only while active is null. The constructor sets kind: 0
 * wraps a TaskExecutor and queues DispatchTask3 wrappers, 1 wraps an ExecutorService and queues
 * TaskRunnable5 wrappers.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class SerialExecutor2 implements Executor {
    /**
     * Null when nothing is dispatched; scheduleNext leaves it null once the queue drains, so the
     * next submission restarts dispatch.
     */
    public Runnable active;
    public final int kind;
    public final Object lock;
    public final ArrayDeque tasks;
    public final Executor executor;

    public SerialExecutor2(ExecutorService executor) {
        kind = 1;
        this.executor = executor;
        tasks = new ArrayDeque<>();
        lock = new Object();
    }

    private final void enqueue(Runnable runnable) {
        synchronized (lock) {
            tasks.add(new DispatchTask3(1, this, runnable));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /**
     * Counts only queued tasks; a task already handed to executor is not included.
     */
    public boolean hasPendingTasks() {
        synchronized (lock) {
            return !tasks.isEmpty();
        }
    }

    public final void scheduleNext() {
        switch (kind) {
            case 0:
                // Kind 0 takes lock here; the kind-1 branch takes none, and its shown caller,
                // execute, already holds lock.
                synchronized (lock) {
                    Runnable runnable = (Runnable) tasks.poll();
                    active = runnable;
                    if (runnable != null) {
                        ((TaskExecutor) executor).execute(runnable);
                    }
                }
                return;
            default:
                {
                    Runnable runnable = (Runnable) tasks.poll();
                    active = runnable;
                    if (runnable != null) {
                        ((ExecutorService) executor).execute(runnable);
                    }
                    return;
                }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                enqueue(runnable);
                return;
            default:
                synchronized (lock) {
                    tasks.add(new TaskRunnable5(14, this, false, runnable));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                return;
        }
    }

    public SerialExecutor2(TaskExecutor executor) {
        kind = 0;
        lock = new Object();
        tasks = new ArrayDeque<>();
        this.executor = executor;
    }
}
