/*
 * Hands out the shared DefaultSerializer instance as its serializer.
 */
package unnamed;

public final class SerializerProvider3
{
    public final Uy1 serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
