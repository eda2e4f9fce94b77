/*
 * Hands the IBinder and string to the zza constructor and exposes the object as a
 * LocationCallbackInterface.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.internal.location.zza;

public final class LocationResultBinder extends zza implements LocationCallbackInterface {
  public LocationResultBinder(IBinder binder, String str) {
   super(binder, str);
  }
}
