/*
 * Declares one no-argument method that returns some object value.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
