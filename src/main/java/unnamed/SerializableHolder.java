package unnamed;

public final class SerializableHolder {
    /**
     * Always returns the same CreateEditListMenuRouteSerializer instance.
     */
    public final KSerializer3 serializer() {
        return CreateEditListMenuRouteSerializer.INSTANCE;
    }
}
