/*
 * Returns zzpn.zzc() on each get, after first reading FlagRegistry.flags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpn;

import java.util.List;

public final class PropertyValueSupplier implements ListSupplier2 {
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return zzpn.zzc();
    }
}
