/*
 * Creates one shared instance when the class is first loaded and exposes it as INSTANCE.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE;

    static {
        EmptyHolder l = new EmptyHolder();
        new LinkedHashMap();
        INSTANCE = l;
    }
}
