/*
 * Process-wide holder of an int state that notifies registered listeners on their own executors.
 * getInstance creates the single instance lazily, and the constructor queues setup work on a
 * background executor. dispatchState drops listeners whose references were cleared, then updates
 * the state under lock, snapshots the listener list and posts a task to each listener.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public final class StateDispatcher {
public static StateDispatcher instance;
public final Executor executor = DeviceSupport.backgroundExecutor();
public final CopyOnWriteArrayList<ListenerRecord> listeners = new CopyOnWriteArrayList<>();
public final Object lock = new Object();
public int state = 0;
public boolean dispatching;

public StateDispatcher(Context context) {
    executor.execute(new androidx.media3.common.util.InitRunnable(this, context, 0));
}

/**
 * Synchronized, so concurrent first calls still create only one instance.
 */
public static synchronized StateDispatcher getInstance(Context context) {
    if (instance == null) {
        instance = new StateDispatcher(context);
    }
    return instance;
}

public final int getState() {
    int value;
    synchronized (lock) {
        value = this.state;
    }
    return value;
}

public final void dispatchState(int newState) {
    // CopyOnWriteArrayList allows removal while this loop iterates.
    for (ListenerRecord listener : this.listeners) {
        if (listener.listenerRef.get() == null) {
            this.listeners.remove(listener);
        }
    }
    Iterator listenerIterator;
    synchronized (this.lock) {
        // A repeated value is dropped only after an earlier dispatch has set the flag; for
        // example, a first dispatch of 0 still notifies even though state starts at 0.
        if (this.dispatching && this.state == newState) {
            return;
        }
        this.dispatching = true;
        this.state = newState;
        // The iterator is a snapshot, so listeners added after the lock is released miss this
        // dispatch.
        listenerIterator = this.listeners.iterator();
    }

    while (listenerIterator.hasNext()) {
        ListenerRecord listener = (ListenerRecord) listenerIterator.next();
        listener.getClass();

        listener.executor.execute(new DelayedRunnable(listener, 9));
    }
}
}
