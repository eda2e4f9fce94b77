/*
 * Binder stub for RemoteServiceInterface that handles transaction code 1, which carries a callback
 * binder, and then notifies the implementation's listener. An incoming binder that is not a local
 * RemoteCallbackInterface is wrapped in a RemoteCallbackProxy. Interface-descriptor queries are
 * answered directly, and all other codes go to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class ServiceStub extends Binder implements RemoteServiceInterface {
    public ServiceStub() {
        attachInterface(this, RemoteServiceInterface.DESCRIPTOR);
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = RemoteServiceInterface.DESCRIPTOR;
        // Only user transaction codes carry the interface token.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface(descriptor);
        }
        // 1598968902 is Binder's INTERFACE_TRANSACTION code, so the reply carries the descriptor
        // string.
        if (code == 1598968902) {
            reply.writeString(descriptor);
            return true;
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        IBinder strongBinder = data.readStrongBinder();
        RemoteCallbackInterface callback = null;
        if (strongBinder != null) {
            IInterface localInterface = strongBinder.queryLocalInterface(RemoteCallbackInterface.DESCRIPTOR);
            // A binder from another process has no local interface, so it is wrapped in a proxy
            // that holds the remote binder.
            if (localInterface == null || !(localInterface instanceof RemoteCallbackInterface)) {
                RemoteCallbackProxy proxy = new RemoteCallbackProxy();
                proxy.remote = strongBinder;
                callback = proxy;
            } else {
                callback = (RemoteCallbackInterface) localInterface;
            }
        }
        // Every concrete subclass handling code 1 must be a ServiceStubImpl, because of this cast.
        ServiceStubImpl impl = (ServiceStubImpl) this;
        // A null callback binder still reports the transaction as handled but skips the listener,
        // and the callback object itself is never passed on.
        if (callback == null) {
            return true;
        }
        impl.listener.onCallback();
        return true;
    }
}
