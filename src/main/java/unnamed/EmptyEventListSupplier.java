package unnamed;

import com.google.android.gms.internal.measurement.zzqr;

import java.util.List;

/**
 * Supplies a list value only after the flag registry has been touched.
 */
public final class EmptyEventListSupplier implements ListSupplier2 {
    @Override
    public final Object get() {
        // reading the registry makes sure it is initialized
        List flags = FlagRegistry.FLAGS;
        return zzqr.zzf();
    }
}
