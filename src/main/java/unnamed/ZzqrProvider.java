/*
 * Returns zzqr.zzc() after reading FlagsHolder.flags, which makes FlagsHolder initialize first if
 * it has not yet.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqr;

import java.util.List;

public final class ZzqrProvider implements FlagSupplier {
    @Override
    public final Object get() {
        List list = FlagsHolder.flags;
        return zzqr.zzc();
    }
}
