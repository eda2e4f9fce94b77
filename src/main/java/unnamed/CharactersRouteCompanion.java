package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of CharactersRoute, used for serializer lookup.
 */
public final class CharactersRouteCompanion {
    public final KSerializer serializer() {
        return CharactersRouteSerializer.INSTANCE;
    }
}
