/*
 * Reacts to the death of a remote binder by posting a DelayedRunnable, built from the owner's
 * service callbacks and the argument 6, onto those same callbacks.
 */
package unnamed;

import android.os.IBinder;

import java.util.Objects;
import java.util.Objects;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final ConnectionHolder owner;

    public BinderDeathRecipient(ConnectionHolder connectionHolder) {
        this.owner = connectionHolder;
    }

    @Override
    public final void binderDied() {
        MediaController2 serviceCallbacks = this.owner.getServiceCallbacks();
        MediaController2 serviceCallbacks2 = this.owner.getServiceCallbacks();
        // Throws NullPointerException before anything is posted if the owner has no callbacks.
        Objects.requireNonNull(serviceCallbacks2);
        serviceCallbacks.post(new DelayedRunnable(serviceCallbacks2, 6));
    }
}
