/*
 * Client-side binder proxy that sends calls to the Google Play app update service. Each method
 * writes the interface token, the action string, a presence flag of 1, the payload bundle and the
 * callback binder into a pooled Parcel. It then transacts with no reply parcel and recycles the
 * data in finally.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

// Прокси к удалённому сервису IAppUpdateService через IBinder
public final class AppUpdateServiceProxy implements IMessageService, IInterface {

    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder binder) {
        this.remote = binder;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static final String INTERFACE_DESCRIPTOR = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";

    @Override
    public void sendMessage(String action, Bundle payload, MessageCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
        data.writeString(action);
        int codecMarker = ParcelCodec.MARKER;
        // The 1 marks a non-null bundle ahead of its contents, so payload must not be null here.
        data.writeInt(1);
        payload.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // последний аргумент 1 — односторонний вызов без ответа
            remote.transact(3, data, null, 1);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws.
            data.recycle();
        }
    }

    @Override
    public void sendMessageWithReply(String action, Bundle payload, ReplyCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
        data.writeString(action);
        int codecMarker = ParcelCodec.MARKER;
        data.writeInt(1);
        payload.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // Transaction code 2 here and 3 in sendMessage, with the same one-way flag; because
            // there is no reply parcel, any result can only come back through the callback.
            remote.transact(2, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
