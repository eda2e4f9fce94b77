/*
 * Holds a child-profile-blocked deep link as a serializable navigation route: kotlinx
 * deserialization builds it through the bitmask constructor, app code through the checked one, and
 * equality, hashing and text all rest on deepLink alone.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Route of the sheet shown when a deep link leads to a destination a child profile may not open;
 * deepLink is that link.
 */
@SerializeWith
@StabilityInferred(parameters = 1)
public final class DestinationNotAllowedForChildProfileFoundRoute {
    public static final Companion Companion = new Companion();
    public final String deepLink;

    // used by deserialization; bit 0 of seen marks deepLink as present
    public DestinationNotAllowedForChildProfileFoundRoute(int seen, String deepLink) {
        // With seen = 0 the masked bit is 0, so the missing-field exception is raised; with seen =
        // 1 (or 3) construction goes on.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, DestinationNotAllowedForChildProfileFoundRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deepLink = deepLink;
    }

    /**
     * The constructor for app code; a null link fails the check at once.
     */
    public DestinationNotAllowedForChildProfileFoundRoute(String deepLink) {
        Intrinsics.checkNotNullParameter(deepLink, "deepLink");
        this.deepLink = deepLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two routes are equal exactly when their links are equal, so a route reused for the same
        // link matches.
        return other instanceof DestinationNotAllowedForChildProfileFoundRoute
                && Intrinsics.areEqual(this.deepLink, ((DestinationNotAllowedForChildProfileFoundRoute) other).deepLink);
    }

    /**
     * Uses only deepLink, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.deepLink.hashCode();
    }

    @Override
    public final String toString() {
        return "DestinationNotAllowedForChildProfileFoundRoute(deepLink=" + this.deepLink + ")";
    }

    /**
     * Gives the route's serializer for lookup by type.
     */
    public static final class Companion {
        public final KSerializer serializer() {
            return DestinationNotAllowedForChildProfileFoundRouteSerializer.INSTANCE;
        }
    }
}
