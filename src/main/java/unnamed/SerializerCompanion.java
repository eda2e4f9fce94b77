/*
 * Companion-style accessor whose serializer() always returns the shared ModelSerializer instance.
 */
package unnamed;

public final class SerializerCompanion {
   public final KSerializer3 serializer() {
      return ModelSerializer.INSTANCE;
   }
}
