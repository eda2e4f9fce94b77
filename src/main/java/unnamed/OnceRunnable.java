/*
 * Runs task unless cancelled is set. executed is set before task runs, so it stays true even if
 * task throws.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public boolean cancelled;
    public boolean executed;
    public final Runnable task;

    public OnceRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        this.executed = true;
        this.task.run();
    }
}
