/*
 * An abstract base that declares raw Comparable and adds no members; concrete subclasses must
 * supply compareTo.
 */
package unnamed;

public abstract class SortableValue implements Comparable {
}
