package unnamed;

/**
 * The default cover size (fill height), one shared instance; use INSTANCE rather than creating new ones.
 */
public final class DefaultSingleton extends CoverSize {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
