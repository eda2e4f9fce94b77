/*
 * Abstract base whose subclasses implement execute. It holds class-wide state created once at
 * load: an initializer instance, a flag starting false and an empty reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class OnceGuard {
    public static final AtomicBoolean initialized;
    public static final AtomicReference pending;

    static {
        new OnceGuardInitializer();
        initialized = new AtomicBoolean(false);
        pending = new AtomicReference<>();
    }

    public abstract void execute();
}
