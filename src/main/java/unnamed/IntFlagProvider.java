/*
 * Supplies a flag value by narrowing a measurement-library call's result to int and boxing it as
 * an Integer.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class IntFlagProvider implements ListSupplier2 {
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return Integer.valueOf((int) zzpb.zzC());
    }
}
