/*
 * Holds EMPTY, a single Args built with the no-argument constructor and shared statically.
 */
package unnamed;

public abstract class DefaultArgs {
    public static final Args EMPTY = new Args();
}
