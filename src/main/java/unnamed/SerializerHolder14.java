/*
 * Returns the serializer provided by GiveFeedbackRoute's companion object; stateless.
 */
package unnamed;

public final class SerializerHolder14 {
    public final kotlinx.serialization.KSerializer serializer() {
        return GiveFeedbackRoute.Companion.serializer();
    }
}
