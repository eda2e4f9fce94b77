package unnamed;

/**
 * Has no state; share INSTANCE rather than creating further instances.
 */
public final class EmptyHandler implements ProfileState {

    public static final EmptyHandler INSTANCE;

    static {
        INSTANCE = new EmptyHandler();
    }
}
