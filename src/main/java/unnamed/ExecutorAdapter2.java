/*
 * Adapts a Handler, a zzg, an ExecutorService or a HandlerHolder's handler to the Executor
 * interface; kind chooses how execute casts the target.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.common.zzg;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorAdapter2 implements Executor {
    /**
     * 0 means Handler, 1 zzg, 2 ExecutorService and anything else HandlerHolder; a kind that
     * disagrees with the target's type fails with ClassCastException at execute, not at
     * construction.
     */
    public final int kind;
    public final Object target;

    public ExecutorAdapter2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((Handler) this.target).post(runnable);
                return;
            case 1:
                ((zzg) this.target).post(runnable);
                return;
            case 2:
                // Only this path wraps the task, in a PriorityRunnable2 built with 1.
                PriorityRunnable2 priorityRunnable2 = new PriorityRunnable2(runnable, 1);
                ((ExecutorService) this.target).execute(priorityRunnable2);
                return;
            default:
                ((HandlerHolder) this.target).handler.post(runnable);
                return;
        }
    }

    public ExecutorAdapter2(Looper looper) {
        this((Object) new zzg(looper), 1);
    }

    public ExecutorAdapter2() {
        this((Object) new Handler(Looper.getMainLooper()), 0);
    }
}
