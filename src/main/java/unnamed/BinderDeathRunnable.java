/*
 * Unregisters a media browser client. It removes the connection stored under the callbacks' binder
 * from the service's mConnections map, then unlinks that connection as a death recipient. The two
 * variants differ only in which binder they unlink from. Variant 0 uses the removed connection's
 * own binder, and every other variant uses the binder that served as the lookup key.
 */
package unnamed;

import android.os.IBinder;

import androidx.media.MediaBrowserServiceCompat;

public final class BinderDeathRunnable implements Runnable {
    public final int variant;
    public final DatabaseHolder2 holder;
    public final ClientCallbacks callbacks;

    public BinderDeathRunnable(DatabaseHolder2 holder, ClientCallbacks callbacks, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                IBinder binder = this.callbacks.messenger.getBinder();
                DatabaseHolder2 holder = this.holder;
                // remove returns null when no connection was registered for this binder. In that
                // case nothing is unlinked.
                ClientConnection connection = (ClientConnection) ((MediaBrowserServiceCompat) holder.service).mConnections.remove(binder);
                if (connection != null) {
                    connection.callbacks.messenger.getBinder().unlinkToDeath(connection, 0);
                }
                break;
            }
            default: {
                IBinder binder = this.callbacks.messenger.getBinder();
                DatabaseHolder2 holder = this.holder;
                ClientConnection connection = (ClientConnection) ((MediaBrowserServiceCompat) holder.service).mConnections.remove(binder);
                if (connection != null) {
                    // Unlinks from the lookup binder. The 0 flag is the standard unlinkToDeath
                    // flags argument.
                    binder.unlinkToDeath(connection, 0);
                }
                break;
            }
        }
    }
}
