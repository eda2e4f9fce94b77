/*
 * Fan-out point for window layout updates: each incoming WindowLayoutInfo is converted with the
 * stored context, kept as the latest value and passed to every registered listener. A new listener
 * immediately receives the latest value, if there is one, before it joins the set. One
 * ReentrantLock guards both the listener set and the latest value, and listeners are called while
 * it is held.
 */
package unnamed;

import android.content.Context;

import androidx.window.extensions.layout.WindowLayoutInfo;
import androidx.window.reflection.Consumer2;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

public final class WindowLayoutInfoPublisher implements WindowLayoutInfoConsumer, Consumer2 {
    public final Context context;
    public final ReentrantLock lock;
    /**
     * Insertion-ordered, so listeners are notified in the order they were added; adding the same
     * listener twice keeps one entry.
     */
    public final LinkedHashSet listeners;
    /**
     * Null until the first accept, then the last converted layout.
     */
    public WindowLayoutInfoWrapper lastLayoutInfo;

    public WindowLayoutInfoPublisher(Context context) {
        this.context = context;
        ReentrantLock reentrantLock = new ReentrantLock();
        this.lock = reentrantLock;
        this.listeners = new LinkedHashSet<>();
    }

    public final void addListener(WindowLayoutInfoListener windowLayoutInfoConsumer) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        // Replay and add happen under one lock hold, so no update can slip in between and be
        // missed; a listener already in the set still gets the replay.
        try {
            WindowLayoutInfoWrapper windowLayoutInfoWrapper = this.lastLayoutInfo;
            if (windowLayoutInfoWrapper != null) {
                windowLayoutInfoConsumer.accept(windowLayoutInfoWrapper);
            }
            listeners.add(windowLayoutInfoConsumer);
        } finally {
            reentrantLock.unlock();
        }
    }

    @Override // androidx.window.reflection.Consumer2
    public final void accept(Object value) {
        WindowLayoutInfo windowLayoutInfo = (WindowLayoutInfo) value;
        // A null value fails here, before the lock is taken.
        Intrinsics.checkNotNullParameter(windowLayoutInfo, "value");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            WindowLayoutInfoWrapper convertedLayoutInfo = WindowLayoutInfoConverter.convert(this.context, windowLayoutInfo);
            this.lastLayoutInfo = convertedLayoutInfo;
            for (Object listener : this.listeners) {
                ((WindowLayoutInfoConsumer) listener).accept(convertedLayoutInfo);
            }
        } finally {
            reentrantLock.unlock();
        }
    }
}
