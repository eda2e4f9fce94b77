/*
 * Keeps the owning scope and, at construction, builds a PollingLoop from the interval, scope,
 * callback and dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PollingScheduler {
    public final ScopeOwner source;
    public final PollingLoop scheduler;

    public PollingScheduler(long intervalMs, ScopeOwner scope, FileReference callback, CoroutineDispatcher context) {
        source = scope;
        scheduler = new PollingLoop(intervalMs, scope, callback, context);
    }
}
