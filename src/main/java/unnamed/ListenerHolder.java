/*
 * Keeps a listener and an IdentityStringKey, and sends notifications by running a NotifyRunnable
 * that wraps this holder and the callback on an ExecutorAdapter2 built from the Looper. clear and
 * getListenerKey synchronize on a single static LOCK that every instance shares. Both fields are
 * volatile.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.os.Looper;

public final class ListenerHolder {
    public static final Object LOCK = new Object();
    public final ExecutorAdapter2 executor;
    public volatile Object listener;
    public volatile IdentityStringKey listenerKey;

    public ListenerHolder(Looper looper, Object obj, String str) {
        this.executor = new ExecutorAdapter2(looper);

        // A null listener throws here, so a new holder has a listener until clear is called.
        Intrinsics.checkNotNull(obj, "Listener must not be null");
        this.listener = obj;

        Preconditions2.checkNotEmpty(str);
        this.listenerKey = new IdentityStringKey(obj, str);
    }

    /**
     * After clear, getListenerKey returns null, and so does every later call.
     */
    public final void clear() {
        synchronized (LOCK) {
            this.listener = null;
            this.listenerKey = null;
        }
    }

    public final IdentityStringKey getListenerKey() {
        IdentityStringKey localKey;
        synchronized (LOCK) {
            localKey = this.listenerKey;
        }
        return localKey;
    }

    public final void notifyListener(NotifyCallback callback) {
        NotifyRunnable notifyTask = new NotifyRunnable(28, this, false, callback);
        this.executor.execute(notifyTask);
    }
}
