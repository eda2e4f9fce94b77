/*
 * A Runnable that finishes one session against a download owner. Kind 0 delivers the owner's
 * failure to the session, and any other kind delivers its resource. Both run the verifier check
 * first, then lock the session lock and then the owner, in that order. Delivery happens only while
 * the session is still registered with the direct executor, and releasePending follows a
 * successful check either way.
 */
package unnamed;

public final class SerialTask implements Runnable {
    /**
     * 0 runs releaseSlot (the failure path); any other value runs the resource-delivery path in
     * run.
     */
    public final int kind;
    public final DownloadOwner owner;
    public final Key2 session;

    public SerialTask(DownloadOwner downloadOwner, Key2 key2, int i) {
        this.kind = i;
        this.owner = downloadOwner;
        this.session = key2;
    }

    /**
     * Checks whether the session is still registered with CallbackExecutors.direct; if so, it
     * passes the owner's failure to the session. releasePending follows in every non-throwing
     * case.
     */
    private final void releaseSlot() {
        Key2 key22 = this.session;
        key22.verifier.check();
        synchronized (key22.lock) {
            // Both paths take the session lock before the owner monitor, keeping one lock order
            // across the two.
            synchronized (this.owner) {
                if (this.owner.callbacks.entries.contains(new ExecutorKey(this.session, CallbackExecutors.direct))) {
                    DownloadOwner downloadOwner = this.owner;
                    Key2 key2 = this.session;
                    downloadOwner.getClass();
                    try {
                        key2.deliverFailure(downloadOwner.failure, 5);
                    } catch (Throwable th) {
                        // Any Throwable from the session callback is rethrown wrapped in
                        // CallbackError.
                        throw new CallbackError(th);
                    }
                }
                this.owner.releasePending();
            }
        }
    }

    @Override
    public final void run() {
        int i = this.kind;
        Key2 key2 = this.session;
        switch (i) {
            case 0:
                releaseSlot();
                return;
            default:
                key2.verifier.check();
                synchronized (key2.lock) {
                    synchronized (this.owner) {
                        if (this.owner.callbacks.entries.contains(new ExecutorKey(this.session, CallbackExecutors.direct))) {
                            // The resource is retained before it is handed to the session.
                            this.owner.resource.retain();
                            DownloadOwner downloadOwner = this.owner;
                            Key2 key22 = this.session;
                            downloadOwner.getClass();
                            try {
                                key22.deliverResource(downloadOwner.resource, downloadOwner.resultFlag);
                            } catch (Throwable th) {
                                throw new CallbackError(th);
                            }
                            // Once delivered, the session's callback is removed from the owner, so
                            // a later run finds no entry and delivers nothing.
                            this.owner.removeCallback(this.session);
                        }
                        this.owner.releasePending();
                    }
                }
                return;
        }
    }
}
