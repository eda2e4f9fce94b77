/*
 * Enum singleton executor that posts each runnable to a main-looper Handler, so the work runs on
 * the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(final Runnable runnable) {
        mainHandler.post(runnable);
    }
}
