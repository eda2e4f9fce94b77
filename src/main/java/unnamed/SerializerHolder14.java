package unnamed;

public final class SerializerHolder14 {
    /**
     * Always returns the same shared INSTANCE.
     */
    public final KSerializer3 serializer() {
        return GiveFeedbackRouteSerializer.INSTANCE;
    }
}
