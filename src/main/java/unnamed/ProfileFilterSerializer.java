/*
 * Returns the shared EditProfileRouteSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileFilterSerializer {
    public final KSerializer serializer() {
        return EditProfileRouteSerializer.INSTANCE;
    }
}
