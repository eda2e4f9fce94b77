package unnamed;

/**
 * Gives access to the serializer for the edit-profile route.
 */
public final class ProfileFilterSerializer {
    public final KSerializer3 serializer() {
        return EditProfileRouteSerializer.INSTANCE;
    }
}
