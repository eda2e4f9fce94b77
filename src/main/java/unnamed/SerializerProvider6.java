package unnamed;

public final class SerializerProvider6 {
    public final KSerializer3 serializer() {
        return FormatsRouteSerializer.INSTANCE;
    }
}
