/*
 * Returns the shared EditProfileRouteSerializer instance as this holder's KSerializer.
 */
package unnamed;

public final class LegacySerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return EditProfileRouteSerializer.INSTANCE;
    }
}
