/*
 * Tracks one outstanding ping and the callbacks waiting on it. Callbacks added before the outcome
 * wait in an insertion-ordered map with their executors. Whichever of notifySuccess or
 * notifyFailure runs first marks the tracker shut down, takes the map under the lock and
 * dispatches every callback outside it. Callbacks added later are dispatched at once with the
 * stored failure or elapsed time. A failing executor is logged without stopping the rest.
 */
package unnamed;

import io.grpc.StatusException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2PingTracker {
    public static final Logger LOGGER = Logger.getLogger(Http2PingTracker.class.getName());
    public final long pingTimeoutNanos;
    public long startTimeNanos;
    /**
     * Set to null once an outcome is recorded, and read only while shutdown is false.
     */
    public LinkedHashMap callbacks;
    public boolean shutdown;
    public final ElapsedTimer ticker;
    public StatusException failure;

    public Http2PingTracker(long pingTimeoutNanos, ElapsedTimer ticker) {
        this.callbacks = new LinkedHashMap();
        this.pingTimeoutNanos = pingTimeoutNanos;
        this.ticker = ticker;
    }

    public final long getPingTimeoutNanos() {
        return this.pingTimeoutNanos;
    }

    public final void notifySuccess() {
        LinkedHashMap pending;
        long elapsed;
        synchronized (this) {
            if (this.shutdown) {
                return;
            }
            // A second or later outcome returns early, so each callback is notified once, with the
            // first result.
            this.shutdown = true;
            TimeUnit unit = TimeUnit.NANOSECONDS;
            elapsed = this.startTimeNanos = this.ticker.elapsedNanos();
            pending = this.callbacks;
            // Taking the map out under the lock lets the executors run without holding it, and
            // keeps addCallback from touching it afterwards.
            this.callbacks = null;
        }

        // LinkedHashMap order means callbacks fire in the order they were added. Adding the same
        // callback twice keeps only the later executor.
        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            Executor executor = (Executor)entry.getValue();
            PingListener callback = (PingListener)entry.getKey();
            KeepAliveTask task = new KeepAliveTask(callback, elapsed);

            try {
                executor.execute(task);
            } catch (Throwable error) {
                Level level = Level.SEVERE;
                LOGGER.log(level, "Failed to execute PingCallback", error);
            }
        }

    }

    public final void notifyFailure(StatusException failure) {
        LinkedHashMap pending;
        synchronized (this) {
            if (this.shutdown) {
                return;
            }
            this.shutdown = true;
            this.failure = failure;
            pending = this.callbacks;
            this.callbacks = null;
        }

        for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
            notifyCallbackFailed((PingListener)entry.getKey(), (Executor)entry.getValue(), failure);
        }

    }

    public static void notifyCallbackFailed(PingListener callback, Executor executor, StatusException failure) {
        KeepAliveTask task = new KeepAliveTask(callback, failure);

        try {
            executor.execute(task);
        } catch (Throwable error) {
            Level level = Level.SEVERE;
            LOGGER.log(level, "Failed to execute PingCallback", error);
        }

    }

    /**
     * Before an outcome the callback is only stored. After one, a stored failure takes precedence
     * over startTimeNanos when building the task, and the task runs outside the lock.
     */
    public final void addCallback(PingListener callback, CallbackExecutor executor) {
        KeepAliveTask task;
        synchronized (this) {
            if (!this.shutdown) {
                this.callbacks.put(callback, executor);
                return;
            }
            StatusException failure = this.failure;
            if (failure != null) {
                task = new KeepAliveTask(callback, failure);
            } else {
                long elapsed = this.startTimeNanos;
                task = new KeepAliveTask(callback, elapsed);
            }
        }

        try {
            executor.execute(task);
        } catch (Throwable error) {
            Level level = Level.SEVERE;
            LOGGER.log(level, "Failed to execute PingCallback", error);
        }
    }
}
