package unnamed;

/**
 * Exposes the shared serializer singleton; each call returns the same object.
 */
public final class ModelSerializerHolder {
    public final TypeSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
