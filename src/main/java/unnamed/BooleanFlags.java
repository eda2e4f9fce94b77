/*
 * Holds one process-wide AtomicBoolean, starting false, shared by every caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BooleanFlags {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
