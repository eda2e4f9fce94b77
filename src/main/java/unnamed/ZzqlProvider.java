/*
 * Returns zzql.zzb() after reading FlagsHolder.flags, which makes FlagsHolder initialize first if
 * it has not yet.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzql;

import java.util.List;

public final class ZzqlProvider implements FlagSupplier {
    @Override
    public final Object get() {
        List list = FlagsHolder.flags;
        return zzql.zzb();
    }
}
