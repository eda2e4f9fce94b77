/*
 * Holds a delegate ApplicationHolder that counts as unset while it equals the UNINITIALIZED
 * sentinel. Listeners added while it is unset are chained onto listeners under the object's lock.
 * Once it is set, addListener hands the delegate straight to the new listener, and get forwards to
 * it.
 */
package unnamed;

public final class LazyValue2 implements ApplicationHolder {
    public static final ProtoEncoder IDLE_MARKER = new ProtoEncoder(4);
    public static final SentinelValue UNINITIALIZED = new SentinelValue(9);
    /**
     * Volatile so the unlocked fast-path read in addListener sees a delegate written by another
     * thread.
     */
    public volatile ApplicationHolder delegate;
    public TaskListener2 listeners;

    public LazyValue2(ProtoEncoder protoEncoder, ApplicationHolder delegate) {
        this.listeners = protoEncoder;
        this.delegate = delegate;
    }

    public final void addListener(TaskListener2 taskListener2) {
        ApplicationHolder current = this.delegate;
        SentinelValue sentinelValue = UNINITIALIZED;
        if (current != sentinelValue) {
            taskListener2.onAvailable(current);
            return;
        }
        // Checks again under the lock because the delegate may have been set between the first
        // read and taking the lock.
        synchronized (this) {
            ApplicationHolder latest = this.delegate;
            if (latest != sentinelValue) {
                current = latest;
            } else {
                // delegate not set yet: queue the listener behind the pending ones
                this.listeners = new ConfigSuccessContinuation(12, this.listeners, taskListener2);
                current = null;
            }
        }
        // The listener is called outside the synchronized block, so its callback never runs while
        // the lock is held.
        if (current != null) {
            taskListener2.onAvailable(current);
        }
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }
}
