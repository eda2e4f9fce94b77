/*
 * Two static methods that do nothing and return at once, usable as empty callbacks.
 */
package unnamed;

public abstract class NoOpActions {
    public static void doNothing() {
    }

    public static void ignore() {
    }
}
