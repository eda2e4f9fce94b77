/*
 * Lowers the running thread to background priority, then runs the subclass's execute; nothing
 * restores the priority afterwards.
 */
package unnamed;

public abstract class PriorityRunnable implements Runnable {
    public abstract void execute();

    @Override // java.lang.Runnable
    public final void run() {
        // Background priority
        android.os.Process.setThreadPriority(10);
        execute();
    }
}
