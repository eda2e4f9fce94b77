/*
 * Single shared default that pairs the DefaultModules.EMPTY backend with level 2.
 */
package unnamed;

public final class DefaultConfigHolder {
    public final EmptyModule backend = DefaultModules.EMPTY;
    public final int level = 2;
    public static final DefaultConfigHolder DEFAULT = new DefaultConfigHolder();

    public DefaultConfigHolder() {
    }
}
