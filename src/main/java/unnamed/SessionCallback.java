/*
 * Binder interface with two callbacks: deliverResult, which passes a CallbackResult and a string
 * and may throw RemoteException, and notifyReady.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface SessionCallback extends IInterface {
    void deliverResult(CallbackResult result, String str) throws RemoteException;

    void notifyReady();
}
