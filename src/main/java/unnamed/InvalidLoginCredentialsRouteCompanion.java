package unnamed;

/** InvalidLoginCredentialsRoute.Companion: the route's serializer, found by kotlinx.serialization's serializer<T>(). */
public final class InvalidLoginCredentialsRouteCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return InvalidLoginCredentialsRouteSerializer.INSTANCE;
    }
}
