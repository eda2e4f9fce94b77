/*
 * Exposes one shared SharedDefaults instance, created when the class is first loaded.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final SharedDefaults EMPTY_DEFAULTS = new SharedDefaults();
}
