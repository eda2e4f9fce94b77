/*
 * Binder interface through which location results and availability changes are delivered to a
 * listener.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public interface ILocationCallback extends IInterface {
    void onLocationResult(LocationResult result);

    void onLocationAvailability(LocationAvailability availability);
}
