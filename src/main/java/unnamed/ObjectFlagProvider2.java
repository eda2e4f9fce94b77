package unnamed;

import com.google.android.gms.internal.measurement.zzpb;

import java.util.List;

/**
 * Supplies a measurement flag as an Object, unconverted.
 */
public final class ObjectFlagProvider2 implements ListSupplier2 {
   @Override
   public final Object zza() {
       // Reading the registry makes sure it is initialised before the flag is read.
       List flags = FlagRegistry.flags;
       return zzpb.zzat();
   }
}
