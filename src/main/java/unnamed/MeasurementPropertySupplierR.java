/*
 * Returns zzpb.zzR() as its value; reading MeasurementFlags.FLAGS first makes sure that class is
 * initialised.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class MeasurementPropertySupplierR implements ListSupplier2 {
    @Override
    public Object get() {
        List list = MeasurementFlags.FLAGS;
        return zzpb.zzR();
    }
}
