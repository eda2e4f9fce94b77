/*
 * Base for one-shot work posted to a main-looper handler that all instances share; subclasses
 * implement fire, and schedule replaces any pending post of the same task.
 */
package unnamed;

import android.os.Handler;

import com.google.android.gms.internal.measurement.zzcr;

public abstract class DelayedTask {
    public final AppRuntime host;
    public final TaskRunnable4 task;
    /**
     * Wall-clock time of the last schedule call with a non-negative delay, set even if the post
     * then fails; cancelPending resets it to 0.
     */
    public volatile long lastScheduledTime;

    public static volatile zzcr sHandler;

    public abstract void fire();

    public DelayedTask(AppRuntime runtime) {
        ArgChecks.checkNotNull(runtime);
        this.host = runtime;
        this.task = new TaskRunnable4(2, this, runtime);
    }

    public final void cancelPending() {
        this.lastScheduledTime = 0;
        getHandler().removeCallbacks(this.task);
    }

    public final void schedule(long delayMs) {
        cancelPending();
        // A negative delay only cancels; nothing is posted.
        if (delayMs >= 0) {
            AppRuntime host = this.host;
            ((PagingConfigFactory) host.getClock()).getClass();
            this.lastScheduledTime = System.currentTimeMillis();
            if (!getHandler().postDelayed(this.task, delayMs)) {
                host.getLogger().failureLog.logValue(delayMs, "Failed to schedule delayed post. time");
            }
        }
    }

    public final Handler getHandler() {
        if (sHandler != null) {
            return sHandler;
        }
        // Double-checked creation, so concurrent first calls build a single handler, on the main
        // looper of whichever host gets here first.
        synchronized (DelayedTask.class) {
            if (sHandler == null) {
                sHandler = new zzcr(this.host.getContext().getMainLooper());
            }
        }
        return sHandler;
    }
}
