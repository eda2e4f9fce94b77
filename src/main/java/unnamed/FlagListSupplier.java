/*
 * Returns zzqo.zzb() on each zza call, reading FlagDefaults.list first, which ensures that class
 * is initialized.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqo;

import java.util.List;

public final class FlagListSupplier implements ListSupplier2 {
    @Override
    public final Object zza() {
        List flags = FlagDefaults.list;
        return zzqo.zzb();
    }
}
