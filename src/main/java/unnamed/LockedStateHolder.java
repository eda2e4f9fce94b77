/*
 * Creates one AppHolder with two fresh SharedEventHolder slots and its own ReentrantLock, all
 * filled in before it is stored in the final store field.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedStateHolder {
    public final AppHolder store;

    public LockedStateHolder() {
        AppHolder wakeLock = new AppHolder();
        wakeLock.first = new SharedEventHolder();
        wakeLock.second = new SharedEventHolder();
        wakeLock.lock = new ReentrantLock();
        this.store = wakeLock;
    }
}
