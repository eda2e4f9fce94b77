/*
 * Records the thread running the task so that dispose can tell a call from inside the task apart
 * from one made elsewhere.
 */
package unnamed;

/**
 * Runs the wrapped task once and then disposes its worker.
 */
public final class DisposableTask implements Disposable, Runnable {
    public final Runnable task;
    public final TaskScheduler.Worker worker;
    public Thread runner;

    public DisposableTask(Runnable task, TaskScheduler.Worker worker) {
        this.task = task;
        this.worker = worker;
    }

    @Override
    public final void dispose() {
        // Disposing from inside the task on a ShutdownWorker only shuts its executor down, and
        // only once, instead of calling worker.dispose; any other caller or worker type takes the
        // plain dispose path.
        if (runner == Thread.currentThread() && worker instanceof ShutdownWorker) {
            ShutdownWorker sw = (ShutdownWorker) worker;
            if (!sw.shutdownRequested) {
                sw.shutdownRequested = true;
                sw.executor.shutdown();
            }
            return;
        }
        worker.dispose();
    }

    @Override
    public final void run() {
        runner = Thread.currentThread();
        try {
            task.run();
        } finally {
            dispose();
            runner = null;
        }
    }
}
