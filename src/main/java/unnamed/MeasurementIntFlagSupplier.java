/*
 * Supplies a flag value read from zzpb.zzi(), cast to int and returned boxed.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class MeasurementIntFlagSupplier implements FlagSupplier {
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return (int) zzpb.zzi();
    }
}
