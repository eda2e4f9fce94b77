/*
 * Returns the NoTimeLeftRouteSerializer singleton on every call to serializer().
 */
package unnamed;

public final class SerializerProviderOne {
    public final kotlinx.serialization.KSerializer serializer() {
        return NoTimeLeftRouteSerializer.INSTANCE;
    }
}
