/*
 * Session call that sends one bundle to a connection's callback, choosing among three dispatch
 * methods by a kind code fixed at construction. The bundle is built from the provider with
 * toBundle(true) on each execute, and the sequence number is passed through unchanged.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class CallbackDispatcher2 implements SessionCall {
    public final int kind;
    public final ConnectionHolder target;
    public final SmilRef provider;

    public CallbackDispatcher2(ConnectionHolder connectionHolder, SmilRef smilRef, int i) {
        this.kind = i;
        this.target = connectionHolder;
        this.provider = smilRef;
    }

    @Override
    public final void execute(SessionBinder session, int sequence) throws RemoteException {
        // Kind 0 uses dispatchBundle and kind 1 uses dispatchSecondaryBundle; every other value
        // uses dispatchBundleWithFlag with the flag set to true.
        switch (this.kind) {
            case 0:
                ConnectionHolder connectionHolder = this.target;
                // Throws NullPointerException before any bundle is built if the target is null.
                connectionHolder.getClass();
                Bundle bundleC = this.provider.toBundle(true);
                session.dispatchBundle(connectionHolder.callback, sequence, bundleC);
                return;
            case 1:
                ConnectionHolder connectionHolder2 = this.target;
                connectionHolder2.getClass();
                Bundle bundleC2 = this.provider.toBundle(true);
                session.dispatchSecondaryBundle(connectionHolder2.callback, sequence, bundleC2);
                return;
            default:
                ConnectionHolder connectionHolder3 = this.target;
                connectionHolder3.getClass();
                Bundle bundleC3 = this.provider.toBundle(true);
                session.dispatchBundleWithFlag(connectionHolder3.callback, sequence, bundleC3, true);
                return;
        }
    }
}
