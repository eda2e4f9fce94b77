/*
 * Returns the shared HeldTypeSerializer instance on each call.
 */
package unnamed;

public final class SerializerHolder10 {
    public final KSerializer3 serializer() {
        return HeldTypeSerializer.INSTANCE;
    }
}
