/*
 * A long counter incremented atomically through a field updater; on each increment it also builds
 * a trace event, unless its trace is the shared EmptyPagingSource.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class TracedCounter {

    public static final AtomicLongFieldUpdater COUNTER_UPDATER = AtomicLongFieldUpdater.newUpdater(TracedCounter.class, "a");

    public final EmptyPagingSource trace;

    // updated through COUNTER_UPDATER, which finds this field by its name
    public volatile long a;

    public TracedCounter(EmptyPagingSource trace) {
        Intrinsics.checkNotNullParameter(trace, "trace");
        this.trace = trace;
        this.a = 0L;
    }

    public final long increment() {
        // incrementAndGet adds 1 and returns the new value, so the first call on a fresh counter
        // returns 1 and builds the event incAndGet():1.
        long value = COUNTER_UPDATER.incrementAndGet(this);
        EmptyPagingSource none = EmptyPagingSource.INSTANCE;
        EmptyPagingSource current = this.trace;
        if (current != none) {
            String event = "incAndGet():" + value;
            current.getClass();
            Intrinsics.checkNotNullParameter(event, "event");
        }
        return value;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
