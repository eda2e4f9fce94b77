package unnamed;

/**
 * Holds the process-wide default store.
 */
public final class DefaultHolder {
    /**
     * Default, shared {@code Store} instance.
     */
    public static final Store defaultStore = new Store(StoreSource.INSTANCE);

    /**
     * Singleton holder instance.
     */
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
