/*
 * Returns PersonsRouteSerializer.INSTANCE as the KSerializer, the same object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider7 {
    public final KSerializer serializer() {
        return PersonsRouteSerializer.INSTANCE;
    }
}
