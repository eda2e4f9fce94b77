/*
 * Holds a BinderDeathWatcher in one final field, set once at construction.
 */
package unnamed;

public final class DeathWatcherHandle {
    public final BinderDeathWatcher watcher;

    public DeathWatcherHandle(BinderDeathWatcher watcher) {
        this.watcher = watcher;
    }
}
