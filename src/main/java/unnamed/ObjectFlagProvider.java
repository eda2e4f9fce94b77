/*
 * Supplies a flag value by returning a measurement-library call's result unchanged as an Object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class ObjectFlagProvider implements ListSupplier2 {
    @Override
    public final Object get() {
        List list = FlagRegistry.flags;
        return zzpb.zzM();
    }
}
