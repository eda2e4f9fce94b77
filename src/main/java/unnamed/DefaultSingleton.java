package unnamed;

/**
 * Shared single instance of BookSettingsMapper; use INSTANCE rather than creating new ones.
 */
public final class DefaultSingleton extends BookSettingsMapper {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
