/*
 * A Callable that, when called, submits a DispatchTask3 built from kind 23, the wrapped task and
 * the callback to the holder's executor. It returns whatever submit returns, without waiting for
 * the task.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ExecutorSubmitCallable implements Callable {
    public final Callback4 callback;
    public final ExecutorHolder2 executorHolder;
    public final Callable task;

    public ExecutorSubmitCallable(ExecutorHolder2 executorHolder, Callable callable, Callback4 callback) {
        this.executorHolder = executorHolder;
        this.task = callable;
        this.callback = callback;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.executorHolder.executor.submit(new DispatchTask3(23, this.task, this.callback));
    }
}
