package unnamed;

public final class SerializerProviderOne {
    /**
     * Always returns the same shared instance.
     */
    public final Uy1 serializer() {
        return FirstSerializer.INSTANCE;
    }
}
