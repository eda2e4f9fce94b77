package unnamed;

public final class SerializerProvider7 {
    /**
     * Always returns the single PersonsRouteSerializer instance.
     */
    public final KSerializer3 serializer() {
        return PersonsRouteSerializer.INSTANCE;
    }
}
