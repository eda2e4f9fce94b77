package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of CreateProfileRoute, used for serializer lookup.
 */
public final class CreateProfileRouteCompanion {
    public final KSerializer serializer() {
        return CreateProfileRouteSerializer.INSTANCE;
    }
}
