/*
 * Binder interface that delivers a single zzpe event to its receiver.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzpe;

public interface MeasurementCallback extends IInterface {
    void onEvent(zzpe event);
}
