/*
 * An abstract class with no members; subclasses gain only the type itself.
 */
package unnamed;

public abstract class EmptyBase3 {
}
