/*
 * An integer count next to its own ReentrantLock; the class itself never takes the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public int count;

    public final ReentrantLock lock = new ReentrantLock();
}
