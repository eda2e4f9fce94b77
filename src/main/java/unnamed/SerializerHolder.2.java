package unnamed;

public final class SerializerHolder {
    /**
     * Every call returns the same shared CompanionSerializer instance.
     */
    public final ValueSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
