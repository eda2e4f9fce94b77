/*
 * Orders objects by the rank ItemMatcher gives them, lowest rank first, and breaks ties by class
 * name.
 */
package unnamed;

import java.util.Comparator;

public final class TypeOrderComparator implements Comparator {
    public final ItemMatcher ordering;

    public TypeOrderComparator(ItemMatcher typeOrdering) {
        this.ordering = typeOrdering;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        ItemMatcher ordering = this.ordering;
        int rankDiff = ordering.rank(left) - ordering.rank(right);
        if (rankDiff != 0) {
            return rankDiff;
        }
        // On equal ranks, two objects of the same class compare as 0, so only rank and class name
        // decide the order.
        return left.getClass().getName().compareTo(right.getClass().getName());
    }
}
