/*
 * Supplies the value from zzpb.zzJ() through get, after FlagRegistry.flags is read, which
 * initializes that class first.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class DefaultListSupplier2 implements ListSupplier2 {
    @Override // unnamed.ListSupplier2
    public final Object get() {
        List list = FlagRegistry.flags;
        return zzpb.zzJ();
    }
}
