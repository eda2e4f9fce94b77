/*
 * Holds one shared instance and a static HashSet, both created in the static initializer; enabled
 * starts false.
 */
package unnamed;

import java.util.HashSet;

public final class CacheRegistry3 {
    public static final CacheRegistry3 instance;
    public static HashSet entries;
    public static boolean enabled;

    static {
        instance = new CacheRegistry3();
        CacheRegistry3.entries = new HashSet();
    }
}
