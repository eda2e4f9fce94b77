/*
 * Returns the shared SearchRouteSerializer.INSTANCE on each call.
 */
package unnamed;

public final class SerializerHolder13 {
    public final KSerializer3 serializer() {
        return SearchRouteSerializer.INSTANCE;
    }

}
