/*
 * ActivityGate that always reports active; shutdown does nothing.
 */
package unnamed;

public final class NoOpTaskHandler implements ActivityGate {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final void shutdown() {
    }
}
