/*
 * Supplies its ListSupplier2 value by returning whatever zzqu.zzb() yields on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqu;

import java.util.List;

public final class ListFlagSupplier implements ListSupplier2 {
    @Override
    public final Object zza() {
        List list = FlagRegistry.flags;
        return zzqu.zzb();
    }
}
