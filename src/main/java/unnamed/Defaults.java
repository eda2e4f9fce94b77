/*
 * Stateless class with one shared INSTANCE created at class initialization.
 */
package unnamed;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
