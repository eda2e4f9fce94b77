/*
 * Binder proxy that sends a one-way result call to a remote media session service, writing the
 * interface token, the controller and the bundle into a parcel sent with code 3001.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteResultCallback implements ResultCallback5 {
	public IBinder remote;

	@Override
	public final void onResult(androidx.media3.session.IMediaController sc, Bundle result) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("androidx.media3.session.IMediaSessionService");
			data.writeStrongInterface(sc);
			// A 1 marks the bundle as present before its contents are written.
			data.writeInt(1);
			result.writeToParcel(data, 0);
			remote.transact(3001, data, null, android.os.IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public final IBinder asBinder() {
		return remote;
	}
}
