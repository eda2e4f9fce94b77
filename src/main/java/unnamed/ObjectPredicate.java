/*
 * Declares a single yes-or-no test over an arbitrary object.
 */
package unnamed;

public interface ObjectPredicate {
    boolean apply(java.lang.Object p0);
}
