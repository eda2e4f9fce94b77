/*
 * Runnable base class whose run calls the subclass's execute and hands any thrown Exception to
 * fail. fail sets the exception on the TaskCompletionSource when one was given.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskCompletionRunnable implements Runnable {

    private final TaskCompletionSource completionSource;

    public TaskCompletionRunnable() {
        // Without a source, fail has nothing to report to, so exceptions from execute go nowhere.
        this.completionSource = null;
    }

    public abstract void execute();

    public void fail(Exception exception) {
        TaskCompletionSource completionSource = this.completionSource;
        if (completionSource != null) {
            // trySetException leaves an already completed task untouched, so a late failure cannot
            // overwrite an earlier result.
            completionSource.trySetException(exception);
        }
    }

    public final TaskCompletionSource getCompletionSource() {
        return completionSource;
    }

    public TaskCompletionRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        // Only Exception is caught, so Errors still propagate out of run.
        try {
            execute();
        } catch (Exception exception) {
            fail(exception);
        }
    }
}
