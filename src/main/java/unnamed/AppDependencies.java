/*
 * Immutable holder that bundles an Android Context with two DependencyProvider instances, primary
 * and secondary, set once in the constructor.
 */
package unnamed;

import android.content.Context;

public final class AppDependencies {
    public final Context context;
    public final DependencyProvider primary;
    public final DependencyProvider secondary;

    public AppDependencies(Context context, DependencyProvider primary, DependencyProvider secondary) {
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }
}
