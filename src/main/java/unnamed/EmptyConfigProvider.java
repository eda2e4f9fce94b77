/*
 * Supplies the value of zzrj.zzh() on each provide call.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzrj;

import java.util.List;

public final class EmptyConfigProvider implements ListSupplier2 {
    @Override
    public final Object provide() {
        // Reading this static field loads and initializes FlagRegistry before zzh is called.
        List flags = FlagRegistry.flags;
        return zzrj.zzh();
    }
}
