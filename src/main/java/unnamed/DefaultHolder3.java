/*
 * Holds one shared instance of a class with no state or behaviour.
 */
package unnamed;

public final class DefaultHolder3 {
    public static final DefaultHolder3 INSTANCE = new DefaultHolder3();
}
