/*
 * Supplies the current measurement flag value as an Object, taken straight from the flag source.
 */
package unnamed;

import com.google.android.gms.internal.measurement.MeasurementFlagSource;

import java.util.List;

public final class ListFlagSupplier2 implements ListSupplier2 {
    @Override
    public final Object get() {
        List list = FlagRegistry.entries;
        return MeasurementFlagSource.flagValue();
    }
}
