/*
 * Store with a per-instance map, plus a static ServiceAdapter and map shared class-wide.
 */
package unnamed;

import java.util.HashMap;

public final class SharedCache implements Store {

    public final HashMap entries = new HashMap<>();
    public static final ServiceAdapter pool = new ServiceAdapter(6);

    public static final HashMap registry = new HashMap<>();
}
