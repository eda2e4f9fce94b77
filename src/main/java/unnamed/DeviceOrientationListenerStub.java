/*
 * Binder stub base for the location orientation listener interface in Google Play services,
 * turning a raw IBinder into a typed listener.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.location.zzb;

public abstract class DeviceOrientationListenerStub extends zzb implements IDeviceOrientationListener {
   /**
    * Prefers an object already registered in this process under the descriptor. Otherwise it wraps
    * the binder in DeviceOrientationListenerProxy with the same descriptor.
    */
   public static IDeviceOrientationListener asInterface(IBinder binder) {
      IInterface local = binder.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener");
      if (local instanceof IDeviceOrientationListener) {
         return (IDeviceOrientationListener)local;
      }

      return new DeviceOrientationListenerProxy(binder, "com.google.android.gms.location.IDeviceOrientationListener");
   }

   protected DeviceOrientationListenerStub() {
      super(null);
   }

   @Override
   public final boolean zza(int code, Parcel data, Parcel reply, int flags) {
      throw null;
   }
}
