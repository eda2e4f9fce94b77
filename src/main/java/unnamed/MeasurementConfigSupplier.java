/*
 * Supplier whose get, on each call, returns whatever the measurement library's zzpb.zzb() returns.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class MeasurementConfigSupplier implements ListSupplier2 {
    @Override
    public final Object get() {
        List flags = FlagRegistry.entries;
        return zzpb.zzb();
    }
}
