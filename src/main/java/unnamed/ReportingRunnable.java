/*
 * Runs a wrapped Runnable and records any Exception it throws on the CancellableScheduledFuture
 * held by the handler, so the future reports the failure.
 */
package unnamed;

public final class ReportingRunnable implements Runnable {
    public final int mode;
    public final Runnable runnable;
    public final DataStoreHolder handler;

    public ReportingRunnable(Runnable runnable, DataStoreHolder handler, int i) {
        this.mode = i;
        this.runnable = runnable;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // mode 0 reports the failure and rethrows it, other modes only report it
        switch (this.mode) {
            case 0:
                Runnable runnable = this.runnable;
                try {
                    runnable.run();
                } catch (Exception e) {
                    ((CancellableScheduledFuture) this.handler.future).setException(e);
                    throw e;
                }
                return;
            default:
                Runnable runnable2 = this.runnable;
                try {
                    runnable2.run();
                } catch (Exception e2) {
                    ((CancellableScheduledFuture) this.handler.future).setException(e2);
                }
                return;
        }
    }
}
