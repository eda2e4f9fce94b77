/*
 * Reading FlagRegistry.flags first makes sure FlagRegistry is initialized; it then returns
 * zzpb.zzF() unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class FlagSupplierB implements ListSupplier2 {
    @Override
    public final Object zza() {
        List list = FlagRegistry.flags;
        return zzpb.zzF();
    }
}
