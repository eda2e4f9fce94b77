/*
 * Single-method interface for anything that supplies one value on request through getValue.
 */
package unnamed;

public interface ValueProvider {
    Object getValue();
}
