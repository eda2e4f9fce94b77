/*
 * Runnable for a keepalive monitor whose constructor chooses the action. The long-argument form
 * only null-checks its owner, while the StatusException form shuts the owner's transport down at
 * once with an UNAVAILABLE status.
 */
package unnamed;

import io.grpc.StatusException;

public final class KeepAliveTask implements Runnable {
    public final int kind;
    public final KeepAliveMonitor owner;

    public KeepAliveTask(KeepAliveMonitor context, long fake) {
        this.kind = 0;

        this.owner = context;
    }

    public KeepAliveTask(KeepAliveMonitor context, StatusException unused) {
        this.kind = 1;
        this.owner = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.getClass();
                return;
            default:
                ((TransportHandle) this.owner.pinger.transport).shutdownNow(CallStatus.UNAVAILABLE.withDescription("Keepalive failed. The connection is likely gone"));
                return;
        }
    }
}
