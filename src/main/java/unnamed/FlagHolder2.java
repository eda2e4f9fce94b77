/*
 * Holds one zzff settings object, fixed at construction, for other code to read.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzff;

public final class FlagHolder2 {
    public final zzff settings;

    public FlagHolder2(zzff settings) {
        this.settings = settings;
    }
}
