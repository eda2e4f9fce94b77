/*
 * Singleton SetProvider whose allowed types, required keys and optional keys all return the same
 * shared set, TG0.a.
 */
package unnamed;

import java.util.Set;

public final class EmptySetProvider extends SetProvider
{
    /**
     * Created once in the static initializer.
     */
    public static final EmptySetProvider INSTANCE;

    static {
        INSTANCE = new EmptySetProvider();
    }

    @Override
    public final Set getAllowedTypes() {
        return TG0.a;
    }

    @Override
    public final Set getRequiredKeys() {
        return TG0.a;
    }

    @Override
    public final Set getOptionalKeys() {
        return TG0.a;
    }
}
