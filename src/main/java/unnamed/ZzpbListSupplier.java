/*
 * zza reads the static FlagRegistry.flags list and returns the value of zzpb.zzN().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class ZzpbListSupplier implements ListSupplier2 {
    @Override
    public final Object zza() {
        List list = FlagRegistry.flags;
        return zzpb.zzN();
    }
}
