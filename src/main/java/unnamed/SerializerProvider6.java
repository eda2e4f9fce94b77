/*
 * Returns the shared FormatsRouteSerializer instance as a KSerializer.
 */
package unnamed;

public final class SerializerProvider6 {
    public final kotlinx.serialization.KSerializer serializer() {
        return FormatsRouteSerializer.INSTANCE;
    }
}
