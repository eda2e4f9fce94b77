package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SubCategoriesRoute, used for serializer lookup.
 */
public final class SubCategoriesRouteCompanion {
    public final KSerializer serializer() {
        return SubCategoriesRouteSerializer.INSTANCE;
    }
}
