/*
 * Reading FlagRegistry.flags first makes sure FlagRegistry is initialized; it then returns
 * zzqo.zzf() unchanged.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqo;

import java.util.List;

public final class FlagSupplierC implements ListSupplier2 {
    @Override
    public final Object zza() {
        List list = FlagRegistry.flags;
        return zzqo.zzf();
    }
}
