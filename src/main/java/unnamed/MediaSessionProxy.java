/*
 * A binder proxy for the IMediaSession interface. registerCallback writes the interface token and
 * callback into a Parcel, sends transaction code 3 to remote, and rethrows any exception the
 * remote side wrote into the reply. remote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MediaSessionProxy implements MediaSessionController {
    public IBinder remote;

    @Override
    public final void registerCallback(WeakTransportCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            data.writeStrongInterface(callback);
            this.remote.transact(3, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled even when transact or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean isTransportControlEnabled() {
        throw null;
    }
}
