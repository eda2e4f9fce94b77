/*
 * Forwards location updates to the car host. Each Location is wrapped in a MultiTypeAdapter and
 * passed, under the name "sendLocation", to androidx.car.app.utils.f.d inside a HostCallRunnable
 * built on the host's c field. A batch of updates is sent one location at a time, in list order.
 * The flush callback and the provider and status callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.List;

public final class LocationSender implements LocationListener {
    public final androidx.car.app.b host;

    public LocationSender(androidx.car.app.b host) {
        this.host = host;
    }

    @Override // android.location.LocationListener
    public final void onFlushComplete(int i) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(List list) {
        // The size is read once, so an empty list sends nothing.
        int size = list.size();
        for (int i = 0; i < size; i++) {
            onLocationChanged((Location) list.get(i));
        }
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(Location location) {
        androidx.car.app.b carHost = this.host;
        // Throws NullPointerException here if host is null, before any wrapping is done.
        carHost.getClass();
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(location);
        androidx.car.app.j dispatcher = carHost.c;
        // The same name string is given both to the call and to the runnable.
        androidx.car.app.utils.f.d("sendLocation", new HostCallRunnable(dispatcher, "sendLocation", multiTypeAdapter));
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(String str) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(String str, int i, Bundle bundle) {
    }
}
