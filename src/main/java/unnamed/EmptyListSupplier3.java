/*
 * Returns zzqr.zzi() as the ListSupplier2 value; reading FlagRegistry.flags first forces that
 * class to be initialized.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzqr;

import java.util.List;

public final class EmptyListSupplier3 implements ListSupplier2 {
    @Override
    public final Object get() {
        List flags = FlagRegistry.flags;
        return zzqr.zzi();
    }
}
