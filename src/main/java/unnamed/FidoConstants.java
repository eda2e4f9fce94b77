/*
 * Loading the class sets DEFAULT_VALUE to 0 and constructs three objects without keeping them.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

public abstract class FidoConstants
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new FidoRegistrar();
        new zzab();
        new zzaa();
    }
}
