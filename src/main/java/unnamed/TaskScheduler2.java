/*
 * A worker that forwards tasks to its Scheduler and puts each one in one of two collections, both
 * held by compositeDisposable, so a single dispose call reaches them all. After dispose, the
 * Runnable overload returns EmptyDisposable.INSTANCE and the ScheduledRunnable overload does
 * nothing.
 */
package unnamed;

import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.TimeUnit;

public final class TaskScheduler2 extends SchedulerBase.Worker {
    public final TaskCollection compositeDisposable;
    /**
     * The field is volatile, so a dispose on one thread is visible to schedule calls on other
     * threads.
     */
    public volatile boolean disposed;
    public final TaskCollection delayedTasks;
    public final ImmediateTasks immediateTasks;
    public final Scheduler scheduler;

    public TaskScheduler2(Scheduler scheduler2) {
        this.scheduler = scheduler2;
        this.delayedTasks = new TaskCollection();
        this.immediateTasks = new ImmediateTasks();
        TaskCollection taskCollection = new TaskCollection();
        this.compositeDisposable = taskCollection;
        taskCollection.add(this.delayedTasks);
        taskCollection.add(this.immediateTasks);
    }

    @Override
    public final Disposable schedule(Runnable runnable, TimeUnit timeUnit) {
        TimeUnit timeUnit2 = TimeUnit.NANOSECONDS;
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        // Runnables are passed along with immediateTasks; ScheduledRunnable tasks in the other
        // overload go with delayedTasks.
        return this.scheduler.schedule(runnable, timeUnit2, this.immediateTasks);
    }

    @Override
    public final void schedule(ScheduledRunnable task) {
        if (!this.disposed) {
            this.scheduler.schedule(task, TimeUnit.MILLISECONDS, this.delayedTasks);
        }
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            // The flag is set before the collection is disposed, so a later schedule call returns
            // early and a second dispose does nothing.
            this.disposed = true;
            this.compositeDisposable.dispose();
        }
    }
}
