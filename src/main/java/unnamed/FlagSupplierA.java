/*
 * Reading FlagRegistry.flags first makes sure FlagRegistry is initialized; it then returns
 * zzpb.zzS() cast to int.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class FlagSupplierA implements ListSupplier2 {
    @Override
    public final Object zza() {
        List list = FlagRegistry.flags;
        return (int) zzpb.zzS();
    }
}
