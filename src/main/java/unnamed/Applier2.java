/*
 * Single-method contract that maps one untyped input to an untyped result.
 */
package unnamed;

public interface Applier2 {
   Object apply(Object input);
}
