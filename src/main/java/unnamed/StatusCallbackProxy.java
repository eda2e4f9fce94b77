/*
 * Binder proxy that sends a Status result to the other side by writing it into a parcel obtained
 * from its base class and passing that parcel back to the base class to transmit.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;

public final class StatusCallbackProxy extends zaa implements IStatusCallback {
 public StatusCallbackProxy(IBinder iBinder, String str) {
  super(iBinder, str);
 }
 @Override
 public void onResult(Status status) throws RemoteException {
  // Call 1 of the interface, one-way: the status as a typed parcelable.
  Parcel data = zaa();
  data.writeInt(1);
  status.writeToParcel(data, 0);
  zad(1, data);
 }
}
