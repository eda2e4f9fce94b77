package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of FormatsRoute, used for serializer lookup.
 */
public final class FormatsRouteCompanion {
    public final KSerializer serializer() {
        return FormatsRouteSerializer.INSTANCE;
    }
}
