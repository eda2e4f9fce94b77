/*
 * Passes bundles whose provider name starts with gps to a CacheManager. This happens only in
 * processes where the value drawn once at class load was at most 1.0E-4.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class LocationBundleForwarder {
    public static final boolean isPreciseEnabled;
    public final CacheManager delegate;

    static {
        RandomSource.DEFAULT.getClass();
        // Drawn once per class load, so the same choice holds for every instance in the process.
        isPreciseEnabled = RandomSource.generator.nextDouble() <= 1.0E-4d;
    }

    public LocationBundleForwarder(Context context) {
        this.delegate = new CacheManager(context, 9);
    }

    public final void forwardGpsExtras(Bundle bundle, String str) {
        if (isPreciseEnabled && StringUtils.startsWith(str, "gps", false)) {
            this.delegate.record(bundle, str);
        }
    }
}
