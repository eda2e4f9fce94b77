/*
 * Forwards every global layout pass of a view tree to a DelayedRunnable that has to execute on the
 * main thread. It runs the task inline when already on that thread and posts it through a
 * main-looper Handler otherwise. The activity is held only through a weak reference.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LayoutWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final HashMap instances = new HashMap<>();
    public final WeakReference activity;
    public final Handler handler;
    public final AtomicBoolean scheduled;

    public LayoutWatcher(Activity activity) {
        this.activity = new WeakReference<>(activity);
        this.handler = new Handler(Looper.getMainLooper());
        this.scheduled = new AtomicBoolean(false);
    }

    public final void dispatchLayout() {
        // Once CrashUtils has recorded a failure for this watcher, dispatch stops here and does
        // nothing.
        if (CrashUtils.isReported(this)) {
            return;
        }
        try {
            DelayedRunnable delayedRunnable = new DelayedRunnable(this, 22);
            // Run directly on the main thread, otherwise hand over to it
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                delayedRunnable.run();
                return;
            }
            handler.post(delayedRunnable);
        } catch (Throwable e) {
            // Failures while building, running or posting the task are reported rather than
            // thrown. A posted task runs later on the main thread, so its errors are not caught
            // here.
            CrashUtils.report(this, e);
        }
    }

    @Override
    public final void onGlobalLayout() {
        if (CrashUtils.isReported(this)) {
            return;
        }
        try {
            dispatchLayout();
        } catch (Throwable e) {
            CrashUtils.report(this, e);
        }
    }
}
