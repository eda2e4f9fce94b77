package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

public final class MaxBatchSizeSupplier implements ListSupplier2 {
    @Override
    public final Object getMaxBatchSize() {
        // Touches the registry so its static state is initialized.
        List flags = FlagRegistry.FLAGS;
        // The value is narrowed to int, so any higher bits are dropped.
        return (int) zzpb.zzD();
    }
}
