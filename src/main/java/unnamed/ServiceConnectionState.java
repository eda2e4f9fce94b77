/*
 * Mutable per-component record of a service connection: the current connection, a bound flag,
 * queued pending requests and a retry count. It starts unbound with an empty queue and zero
 * retries.
 */
package unnamed;

import android.content.ComponentName;

import java.util.ArrayDeque;

public final class ServiceConnectionState {
    public final ComponentName componentName;
    public ConnectionState2 connection;
    public boolean bound = false;
    public final ArrayDeque pendingRequests = new ArrayDeque();
    public int retryCount = 0;

    public ServiceConnectionState(ComponentName componentName) {
        this.componentName = componentName;
    }
}
