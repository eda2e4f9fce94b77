/*
 * Returns SaveToListMenuRouteSerializer's INSTANCE as the KSerializer that serializer() hands out.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SaveToListMenuRouteCompanion {
    public final KSerializer serializer() {
        return SaveToListMenuRouteSerializer.INSTANCE;
    }
}
