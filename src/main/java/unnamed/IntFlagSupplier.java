/*
 * Supplies a measurement flag's long value cast to int, which keeps only the low 32 bits.
 */
package unnamed;

import com.google.android.gms.internal.measurement.MeasurementLongFlagSource;

import java.util.List;

public final class IntFlagSupplier implements ListSupplier2 {
    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return (int) MeasurementLongFlagSource.longFlagValue();
    }
}
