/*
 * Returns the shared ProfileCreatedSerializer instance as this type's serializer.
 */
package unnamed;

public final class SerializerCompanion2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileCreatedSerializer.INSTANCE;
    }
}
