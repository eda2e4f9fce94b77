/*
 * Runnable that finishes a stream attempt: it cancels the other sibling attempts and both pending
 * futures, then drops the owning bridge from its channel's stream registry. When that removal
 * empties the registry, the saved shutdown status is passed to the transport's shutdown.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class CleanupTask implements Runnable {
    public final ServiceBridge owner;
    public final Collection siblings;
    public final StreamAttempt current;
    public final Future scheduledFuture;
    public final Future timeoutFuture;

    public CleanupTask(ServiceBridge serviceBridge, Collection collection, StreamAttempt attempt, Future future, Future future2) {
        this.owner = serviceBridge;
        this.siblings = collection;
        this.current = attempt;
        this.scheduledFuture = future;
        this.timeoutFuture = future2;
    }

    @Override
    public final void run() {
        // Only the attempt held in current survives; every other sibling is cancelled with the
        // shared cancel status.
        for (StreamAttempt attempt : (Collection<StreamAttempt>) this.siblings) {
            if (attempt != this.current) {
                attempt.stream.cancel(ServiceBridge.CANCEL_STATUS);
            }
        }
        Future future = this.scheduledFuture;
        if (future != null) {
            // Passing false lets a task that is already running finish instead of being
            // interrupted.
            future.cancel(false);
        }
        Future future2 = this.timeoutFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        ServiceBridgeImpl bridge = (ServiceBridgeImpl) this.owner;
        AppHolder holder = bridge.callContext.channel.streamRegistry;
        Status2 status = null;
        synchronized (holder.lock) {
            ((HashSet) holder.streams).remove(bridge);
            // The pending status is handed on once the last stream is gone.
            if (((HashSet) holder.streams).isEmpty()) {
                Status2 savedStatus = (Status2) holder.shutdownStatus;
                holder.streams = new HashSet();
                status = savedStatus;
            }
        }
        // Shutdown runs after the lock is released; status stays null when streams remain or no
        // status was saved.
        if (status != null) {
            ((ManagedChannelCore) holder.channel).transport.shutdown(status);
        }
    }
}
