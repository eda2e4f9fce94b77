/*
 * Provides the shared CreateEditListMenuRouteSerializer instance as its KSerializer.
 */
package unnamed;

public final class SerializableHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return CreateEditListMenuRouteSerializer.INSTANCE;
    }
}
