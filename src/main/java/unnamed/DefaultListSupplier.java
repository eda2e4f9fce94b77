/*
 * Each call to get reads FlagRegistry.flags and then returns the result of zzpb.zzs().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class DefaultListSupplier implements ListSupplier2 {
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return zzpb.zzs();
    }
}
