package unnamed;

/**
 * The granted status of a permission (PermissionStatus). Has no state; share INSTANCE rather than creating further instances.
 */
public final class EmptyHandler implements PermissionStatus {

    public static final EmptyHandler INSTANCE;

    static {
        INSTANCE = new EmptyHandler();
    }
}
