/*
 * Runnable that drops a media browser connection record from the MediaBrowserServiceCompat held in
 * serviceBinder.b. Its map e is keyed by the binder of the given callbacks. When a record was
 * removed, the record is unregistered as that binder's death recipient, so it is no longer
 * notified if the remote process dies.
 */
package unnamed;

import android.os.IBinder;

import androidx.media3.session.legacy.MediaBrowserServiceCompat;

public final class BrowserConnectionCleaner implements Runnable {
    // 0 unlinks through the removed connection's own callbacks, otherwise through the looked-up binder
    public final int mode;
    public final pw1 serviceBinder;
    public final sZ1 callbacks;

    public BrowserConnectionCleaner(pw1 serviceBinder, sZ1 callbacks, int i) {
        this.mode = i;
        this.serviceBinder = serviceBinder;
        this.callbacks = callbacks;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        sZ1 callbacks = this.callbacks;
        pw1 serviceBinder = this.serviceBinder;
        switch (i) {
            case 0: {
                // The binder is read before removal because it is the map key; the same key finds
                // and removes the record.
                IBinder binder = callbacks.a.getBinder();
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) serviceBinder.b;
                // remove returns null when no record exists for this binder, for example after an
                // earlier cleanup, and then there is nothing to unlink.
                dZ1 connection = (dZ1) mediaBrowserServiceCompat.e.remove(binder);
                if (connection != null) {
                    sZ1 connectionCallbacks = connection.e;
                    // getClass() serves as a null check: a record without callbacks throws
                    // NullPointerException here instead of unlinking.
                    connectionCallbacks.getClass();
                    // Flags 0 is the only flag value Binder accepts for unlinkToDeath.
                    connectionCallbacks.a.getBinder().unlinkToDeath(connection, 0);
                }
                return;
            }
            default: {
                IBinder binder = callbacks.a.getBinder();
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) serviceBinder.b;
                dZ1 connection = (dZ1) mediaBrowserServiceCompat.e.remove(binder);
                if (connection != null) {
                    binder.unlinkToDeath(connection, 0);
                }
                return;
            }
        }
    }
}
