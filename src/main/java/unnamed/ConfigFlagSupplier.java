/*
 * Supplies its ListSupplier2 value by returning whatever zzqr.zzd() yields on each call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqr;

import java.util.List;

public final class ConfigFlagSupplier implements ListSupplier2 {
    @Override
    public final Object zza() {
        List list = FlagRegistry.flags;
        return zzqr.zzd();
    }
}
