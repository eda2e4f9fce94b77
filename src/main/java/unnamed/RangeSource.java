/*
 * Subtype of Store that adds no members of its own.
 */
package unnamed;

public interface RangeSource extends Store {
}
