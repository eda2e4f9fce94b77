/*
 * Scheduler backed by an Android Handler. Every worker wraps the same handler, and direct
 * scheduling posts the runnable inside a disposable HandlerRunnable.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler2 extends SchedulerBase {
    public final Handler handler;

    public HandlerScheduler2(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final SchedulerBase.Worker createWorker() {
        return new HandlerTaskWorker(this.handler);
    }

    @Override
    public final Disposable2 scheduleDirect(Runnable runnable) {
        if (TimeUnit.NANOSECONDS == null) {
            throw new NullPointerException("unit == null");
        }
        HandlerRunnable scheduled = new HandlerRunnable(this.handler, runnable);
        // The delay is 0 ns converted to 0 ms, so the runnable goes on the handler's queue with no
        // wait.
        this.handler.postDelayed(scheduled, TimeUnit.NANOSECONDS.toMillis(0L));
        return scheduled;
    }
}
