/*
 * Keeps one pending timeout per WorkSpecId. startTimer records a TimerRunnable and its listener in
 * two maps and posts the runnable on the main handler, and stopTimer drops both entries. Every map
 * access happens under the shared lock, so the two maps change together.
 */
package unnamed;

import java.util.HashMap;

public final class WorkTimer {
    public static final String TAG = Logger3.tagWithPrefix("WorkTimer");
    public final MainHandlerHolder handler;
    public final HashMap timeouts = new HashMap();
    public final HashMap listeners = new HashMap();
    public final Object lock = new Object();

    public WorkTimer(MainHandlerHolder handler) {
        this.handler = handler;
    }

    public final void startTimer(WorkSpecId workSpecId, TimerListener listener) {
        synchronized (this.lock) {
            Logger3.get().debug(TAG, "Starting timer for " + workSpecId);
            // Restarting for the same id clears the earlier entry first, so each id holds at most
            // one timer and one listener.
            stopTimer(workSpecId);
            TimerRunnable timer = new TimerRunnable(this, workSpecId);
            this.timeouts.put(workSpecId, timer);
            this.listeners.put(workSpecId, listener);
            // 600000 ms is a delay of ten minutes.
            this.handler.mainHandler.postDelayed(timer, 600000L);
        }
    }

    public final void stopTimer(WorkSpecId workSpecId) {
        synchronized (this.lock) {
            // The listener is removed only when a timer entry existed for this id.
            if (((TimerRunnable) this.timeouts.remove(workSpecId)) != null) {
                Logger3.get().debug(TAG, "Stopping timer for " + workSpecId);
                this.listeners.remove(workSpecId);
            }
        }
    }
}
