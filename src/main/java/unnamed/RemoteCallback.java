/*
 * Base for requests sent to a remote service: it keeps an API version, leaves execution, listener
 * notification and failure handling to subclasses, and turns a RemoteException into a Status.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteCallback {
    public final int apiVersion;

    public abstract void doExecute(RemoteRequest request) throws DeadObjectException;

    public abstract void notifyListener(ResultListener listener, boolean force);

    public abstract void onUnexpectedError(RuntimeException runtimeException);

    public abstract void setFailure(Status status);

    public RemoteCallback(int apiVersion) {
        this.apiVersion = apiVersion;
    }

    public static Status fromRemoteException(RemoteException remoteException) {
        // Gives status code 19 with the message "SimpleName: message", for example
        // "DeadObjectException: null" when the exception has no message.
        return new Status(19, remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage());
    }
}
