/*
 * Runnable whose run does nothing. It carries an exclusive-owner thread slot from
 * AbstractOwnableSynchronizer, and its TaskOwner supplies its string form.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class ThreadOwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
    public final TaskOwner owner;

    public ThreadOwnedRunnable(TaskOwner taskOwner) {
        this.owner = taskOwner;
    }

    /**
     * Static access point so callers can record the owner thread, since setExclusiveOwnerThread is
     * protected.
     */
    public static void setOwnerThread(ThreadOwnedRunnable runnable, Thread thread) {
        runnable.setExclusiveOwnerThread(thread);
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Fails with a NullPointerException if the owner passed to the constructor was null.
        return this.owner.toString();
    }
}
