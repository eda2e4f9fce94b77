/*
 * Returns the SelectMarketRouteSerializer singleton on every call to serializer().
 */
package unnamed;

public final class SerializerProviderTwo {
    public final kotlinx.serialization.KSerializer serializer() {
        return SelectMarketRouteSerializer.INSTANCE;
    }
}
