/*
 * When invoked, logs one of two warnings through the worker's logger and returns Unit. A classId
 * of 0 reports a continuation that had already resumed, and any other value reports one that had
 * already been cancelled. The worker's logger field is cast to AppLogger, so it must hold one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CoroutineLogCallback implements Function0 {
    public final int classId;
    public final AsyncWorker worker;

    public CoroutineLogCallback(AsyncWorker asyncWorker, int i) {
        this.classId = i;
        this.worker = asyncWorker;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                AppLogger logger = (AppLogger) this.worker.logger;
                logger.logWarning("GoogleAltBillingImpl cancellableCoroutine already resumed");
                return Unit.INSTANCE;
            default:
                AppLogger logger2 = (AppLogger) this.worker.logger;
                logger2.logWarning("GoogleAltBillingImpl cancellableCoroutine already canceled");
                return Unit.INSTANCE;
        }
    }
}
