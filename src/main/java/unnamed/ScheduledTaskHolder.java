/*
 * Mutable holder of a count and a pending ScheduledFuture, with a final lock object supplied by
 * the caller.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public final class ScheduledTaskHolder {
    public int count;
    public ScheduledFuture timeoutTask;
    public final Object lock;

    public ScheduledTaskHolder(Object lock) {
        this.lock = lock;
    }
}
