/*
 * Contract for testing whether an item matches and for giving it an integer rank.
 */
package unnamed;

public interface ItemMatcher {
    boolean matches(Object item);

    int rank(Object item);
}
