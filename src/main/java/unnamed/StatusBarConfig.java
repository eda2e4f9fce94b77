/*
 * Holds two route lists: routes that use light status-bar icons and routes excluded from the
 * configuration. The no-argument form uses two empty lists, and the constructor rejects null for
 * either list. equals compares the lists by content. hashCode is 31 times the light-icon hash plus
 * the excluded hash. For two empty lists, each hashing to 1, that gives 31*1 + 1 = 32.
 */
package unnamed;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StatusBarConfig {

    public final List lightIconRoutes;
    public final List excludedRoutes;

    public StatusBarConfig() {
        // Kotlin's shared EmptyList is used for both, so default instances hold the same list
        // objects.
        this(EmptyList.INSTANCE, EmptyList.INSTANCE);
    }

    public StatusBarConfig(
            final List lightIconRoutes,
            final List excludedRoutes) {
        Intrinsics.checkNotNullParameter(lightIconRoutes, "lightIconRoutes");
        Intrinsics.checkNotNullParameter(excludedRoutes, "excludedRoutes");
        // The lists are stored as given, so later changes made through the caller's references
        // show up in this object.
        this.lightIconRoutes = lightIconRoutes;
        this.excludedRoutes = excludedRoutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StatusBarConfig)) return false;
        StatusBarConfig statusBarConfig = (StatusBarConfig) obj;
        if (!Intrinsics.areEqual(lightIconRoutes, statusBarConfig.lightIconRoutes)) return false;
        if (!Intrinsics.areEqual(excludedRoutes, statusBarConfig.excludedRoutes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return excludedRoutes.hashCode() + (lightIconRoutes.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return (("StatusBarConfig(lightIconRoutes=" + lightIconRoutes) + ", excludedRoutes=" + excludedRoutes)
               + ")";
    }
}
