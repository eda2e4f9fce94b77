/*
 * Returns the shared ProductsListRouteSerializer as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return ProductsListRouteSerializer.INSTANCE;
    }
}
