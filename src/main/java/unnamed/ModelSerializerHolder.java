/*
 * Returns the shared ProductFormatIdSerializer instance as this holder's KSerializer.
 */
package unnamed;

public final class ModelSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductFormatIdSerializer.INSTANCE;
    }
}
