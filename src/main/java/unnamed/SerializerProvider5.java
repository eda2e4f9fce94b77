package unnamed;

/**
 * Returns the serializer for the products list route.
 */
public final class SerializerProvider5 {
    public final KSerializer3 serializer() {
        return ProductsListRouteSerializer.INSTANCE;
    }
}
