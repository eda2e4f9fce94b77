/*
 * Returns the sub-categories route's kotlinx serializer, always the one shared
 * SubCategoriesRouteSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SubCategoriesRouteCompanion {
    public final KSerializer serializer() {
        return SubCategoriesRouteSerializer.INSTANCE;
    }
}
