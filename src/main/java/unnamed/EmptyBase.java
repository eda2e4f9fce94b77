/*
 * Empty, non-final base class with no fields or methods to inherit.
 */
package unnamed;

public class EmptyBase {
}
