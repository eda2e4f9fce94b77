/*
 * Carries two booleans to a lock manager on whatever thread runs it; owner must be a
 * DelegatingHandler whose lockManager is a LockManager. kind 0 updates the wake lock and any other
 * kind updates the Wi-Fi lock. Each receives enabled and visible as they were captured at
 * construction.
 */
package unnamed;

public final class DeferredCall implements Runnable {

    public final int kind;
    public final Object owner;
    public final boolean enabled;
    public final boolean visible;

    public DeferredCall(int kind, Object obj, boolean z, boolean z2) {
        this.kind = kind;
        this.owner = obj;
        this.enabled = z;
        this.visible = z2;
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object owner = this.owner;
        boolean enabled = this.enabled;
        boolean visible = this.visible;
        switch (kind) {
            case 0:
                ((LockManager) ((DelegatingHandler) owner).lockManager).updateWakeLock(enabled, visible);
                break;
            default:
                ((LockManager) ((DelegatingHandler) owner).lockManager).updateWifiLock(enabled, visible);
                break;
        }
    }
}
