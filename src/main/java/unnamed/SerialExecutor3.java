/*
 * Serial executor whose mode is set by the constructor used. The ExecutorService form (mode 0)
 * forwards execute to the service and orders postTask and postCallable by chaining each onto the
 * previous Play services Task. The handler form (mode 1) queues runnables and runs them on the
 * calling thread, with at most one thread draining at a time and exceptions passed to the
 * UncaughtExceptionHandler. queue, drainState and executor change type with the mode, so each
 * member works only with the form that matches its casts.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor3 implements Executor {
    /**
     * Lock object in mode 0, and the pending runnables in mode 1.
     */
    public final Object queue;
    /**
     * Tail of the Task chain in mode 0, and the holder of the draining thread in mode 1.
     */
    public Object drainState;
    public final int mode;
    public final Object executor;

    public SerialExecutor3(ExecutorService executor) {
        this.mode = 0;
        this.queue = new Object();
        this.drainState = Tasks.forResult(null);
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch(this.mode) {
            case 0:
                ((ExecutorService)this.executor).execute(runnable);
                break;
            default:
                this.enqueue(runnable);
                this.drainQueue();
        }

    }

    // Runs queued tasks on the calling thread unless another thread is already draining.
    public final void drainQueue() {
        drain:
        while (true) {
            // Claiming the reference with compareAndSet(null, current) makes this thread the only
            // drainer. If another thread holds it, this call returns and that thread runs the
            // queued task.
            AtomicReference drainingThread = (AtomicReference)this.drainState;
            Thread current = Thread.currentThread();
            do {
                if (drainingThread.compareAndSet(null, current)) {
                    while (true) {
                        ConcurrentLinkedQueue pending = (ConcurrentLinkedQueue)this.queue;
                        try {
                            Runnable runnable = (Runnable)pending.poll();
                            if (runnable != null) {
                                try {
                                    // A throwing task goes to the handler and the loop moves on,
                                    // so one failure does not strand later tasks.
                                    runnable.run();
                                    continue;
                                } catch (Throwable error) {
                                    ((Thread.UncaughtExceptionHandler)this.executor).uncaughtException(Thread.currentThread(), error);
                                    continue;
                                }
                            }
                        } catch (Throwable error) {
                            drainingThread.set(null);
                            throw error;
                        }
                        drainingThread.set(null);
                        // A task added after poll returned null but before the release would
                        // otherwise sit unrun, so a non-empty queue sends control back to try the
                        // claim again.
                        if (pending.isEmpty()) {
                            return;
                        }
                        continue drain;
                    }
                }
            } while (drainingThread.get() == null);
            return;
        }
    }

    public final void enqueue(Runnable runnable) {
        ConcurrentLinkedQueue pending = (ConcurrentLinkedQueue)this.queue;
        ErrorBanner.checkNotNull(runnable, "runnable is null");
        pending.add(runnable);
    }

    public final DelegatingHandler schedule(Runnable runnable, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
        OnceRunnable once = new OnceRunnable(runnable);
        ScheduledFuture future = scheduler.schedule(new TaskSource(this, once, runnable, 6), delay, unit);
        return new DelegatingHandler(once, future);
    }

    public final Task postTask(Runnable runnable) {
        synchronized (this.queue) {
            // Synchronizing on queue stops concurrent posts from reading the same tail, so each
            // task starts only after the one posted before it completes.
            Task task = ((Task)this.drainState).continueWithTask((ExecutorService)this.executor, new WindowCallback(runnable, 6));
            this.drainState = task;
            return task;
        }
    }

    public final Task postCallable(TaskSupplier supplier) {
        synchronized (this.queue) {
            Task task = ((Task)this.drainState).continueWithTask((ExecutorService)this.executor, new TaskListenerAdapter(supplier, 6));
            this.drainState = task;
            return task;
        }
    }

    /**
     * Valid only in mode 1, and passes only when the current thread is the one draining the queue.
     */
    public final void checkOnContext() {
        boolean onContext;
        if (Thread.currentThread() == ((AtomicReference)this.drainState).get()) {
            onContext = true;
        } else {
            onContext = false;
        }

        ErrorBanner.checkState("Not called from the SynchronizationContext", onContext);
    }

    public SerialExecutor3(Thread.UncaughtExceptionHandler handler) {
        this.mode = 1;
        this.queue = new ConcurrentLinkedQueue();
        this.drainState = new AtomicReference();
        this.executor = handler;
    }
}
