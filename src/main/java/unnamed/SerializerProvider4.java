/*
 * Returns the shared SerializerHolder9 instance as a KSerializer3 on every call.
 */
package unnamed;

public final class SerializerProvider4 {

    public final KSerializer3 serializer() {
        return SerializerHolder9.INSTANCE;
    }
}
