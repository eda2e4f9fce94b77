package unnamed;

/**
 * Serializer lookup that always returns the single shared instance.
 */
public final class SerializerCompanion2 {
    public final KSerializer3 serializer() {
        return ProfileCreatedSerializer.INSTANCE;
    }
}
