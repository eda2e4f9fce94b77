/*
 * Abstract base for an operation run against an ApiClient, which reports its outcome through a
 * TaskCompletionSource. Subclasses implement execute, and they may declare required Features and a
 * minimum version.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class FeatureMethod {
    public final Feature[] features;
    public final boolean hasFeatures;
    public final int minVersion;

    @Deprecated
    public FeatureMethod() {
        // The deprecated form records no features, with hasFeatures false and minVersion 0.
        this.features = null;
        this.hasFeatures = false;
        this.minVersion = 0;
    }

    public abstract void execute(ApiClient client, TaskCompletionSource taskCompletionSource);

    public FeatureMethod(Feature[] features, boolean z, int i) {
        this.features = features;
        boolean z2 = false;
        // hasFeatures is true only when features is non-null and z is true. For example, a null
        // array with z true still gives false.
        if (features != null && z) {
            z2 = true;
        }
        this.hasFeatures = z2;
        this.minVersion = i;
    }
}
