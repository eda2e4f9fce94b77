package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ListOptionsMenuRoute, used for serializer lookup.
 */
public final class SerializerHolder5 {
    public final KSerializer serializer() {
        return ListOptionsMenuRouteSerializer.INSTANCE;
    }
}
