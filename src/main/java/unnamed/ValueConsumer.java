/*
 * Single-method callback taking one untyped value, usable as a lambda target.
 */
package unnamed;

public interface ValueConsumer {
    void accept(Object value);
}
