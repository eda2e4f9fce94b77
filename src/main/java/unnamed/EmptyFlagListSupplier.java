package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

/**
 * Supplies a list value only after the flag registry has been touched.
 */
public final class EmptyFlagListSupplier implements ListSupplier2 {
    @Override
    public final Object get() {
        // reading the registry makes sure it is initialized
        List flags = FlagRegistry.FLAGS;
        return zzpb.zzZ();

    }
}
