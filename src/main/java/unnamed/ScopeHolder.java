/*
 * Provides a shared empty Progression, created once when the class initializes.
 */
package unnamed;

public abstract class ScopeHolder {
    public static final Progression DEFAULT_SCOPE;

    static {
        DEFAULT_SCOPE = IntSpan.emptyRange();
    }
}
