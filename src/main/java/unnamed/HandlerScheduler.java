/*
 * Scheduler worker that runs tasks by posting them as messages to an Android Handler and cancels
 * all of them on dispose. Each message carries this worker as its obj token, which lets dispose
 * remove exactly this worker's pending messages.
 */
package unnamed;

import io.reactivex.internal.schedulers.ScheduledRunnable;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends SchedulerBase.Worker {
    public volatile boolean disposed;
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final Disposable2 schedule(Runnable runnable, TimeUnit timeUnit) {
        // The delay unit is fixed to nanoseconds with a zero delay, so the given timeUnit has no
        // effect and a task runs as soon as the handler's looper reaches it.
        TimeUnit delayUnit = TimeUnit.NANOSECONDS;
        if (delayUnit == null) {
            throw new NullPointerException("unit == null");
        } else if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        } else {
            Handler handler = this.handler;
            ScheduledRunnable scheduled = new ScheduledRunnable(handler, runnable);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this;
            this.handler.sendMessageDelayed(message, delayUnit.toMillis((long) 0));
            // Checks disposed again after posting: if dispose ran in between, the callback just
            // posted is removed and an empty disposable is returned.
            if (!this.disposed) {
                return scheduled;
            }
            this.handler.removeCallbacks(scheduled);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        // The flag is set before removal, so a concurrent schedule call sees it and undoes its own
        // post.
        this.disposed = true;
        this.handler.removeCallbacksAndMessages(this);
    }
}
