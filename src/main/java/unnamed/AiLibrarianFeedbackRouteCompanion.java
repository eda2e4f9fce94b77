package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of AiLibrarianFeedbackRoute, used for serializer lookup.
 */
public final class AiLibrarianFeedbackRouteCompanion {
    public final KSerializer serializer() {
        return AiLibrarianFeedbackRouteSerializer.INSTANCE;
    }
}
