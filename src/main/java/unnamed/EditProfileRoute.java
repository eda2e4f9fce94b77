/*
 * Navigation route that carries one profile id and is serialized by EditProfileRouteSerializer,
 * which the Companion's serializer() returns. The serializer calls the constructor that takes a
 * bitmask of the fields it read; other code builds the route from the id alone. Equality and the
 * hash use only profileId, so two routes to the same profile are equal.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@SerializeWith
@StabilityInferred(parameters = 1)
public final class EditProfileRoute {
    public static final Companion Companion = new Companion();
    public final long profileId;

    /**
     * Bit 0 of seen0 says whether profileId was present; a missing one is reported and the throw
     * is never reached.
     */
    public EditProfileRoute(int seen0, long profileId) {
        // Worked case: seen0 = 2 gives 2 & 1 = 0, so profileId counts as missing even though
        // another bit is set.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, EditProfileRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.profileId = profileId;
    }

    public EditProfileRoute(long profileId) {
        this.profileId = profileId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditProfileRoute)) {
            return false;
        }
        return this.profileId == ((EditProfileRoute) other).profileId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits of the id.
        return Long.hashCode(this.profileId);
    }

    @Override
    public final String toString() {
        return "EditProfileRoute(profileId=" + this.profileId + ')';
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return EditProfileRouteSerializer.INSTANCE;
        }
    }
}
