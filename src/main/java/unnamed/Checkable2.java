/*
 * Lets callers ask an object whether it is currently enabled.
 */
package unnamed;

public interface Checkable2 {
    boolean isEnabled();
}
