/*
 * Executor that routes runnables by kind. Kind 0 posts each runnable to the target as a zao
 * handler. Any other kind checks that the measurement worker, reached through the target's host,
 * is initialized, then enqueues the runnable on it.
 */
package unnamed;

import com.google.android.gms.internal.base.zao;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    public final int kind;
    public final Object target;

    public ExecutorAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((zao) this.target).post(runnable);
                return;
            default:
                MeasurementWorker worker = ((AppMeasurementHost) ((TriggerRegistrar) this.target).host).worker;
                AppMeasurementHost.checkInitialized(worker);
                worker.enqueue(runnable);
                return;
        }
    }
}
