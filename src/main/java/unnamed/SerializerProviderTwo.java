package unnamed;

public final class SerializerProviderTwo {
    /**
     * Always returns the same shared instance.
     */
    public final Uy1 serializer() {
        return SecondSerializer.INSTANCE;
    }
}
