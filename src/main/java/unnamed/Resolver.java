/*
 * Single-method contract that maps an untyped request object to an untyped result.
 */
package unnamed;

public interface Resolver {
    Object resolve(Object request);
}
