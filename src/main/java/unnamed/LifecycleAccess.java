/*
 * A static helper that returns an owner's Lifecycle by calling its getLifecycle_2 method, with no
 * caching or checks.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleAccess {
    public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
