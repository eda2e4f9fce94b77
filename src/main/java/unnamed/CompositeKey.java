/*
 * Holds a list, two strings, a char and a double. equals compares all five fields, while hashCode
 * delegates to the static hashKey. Because hashKey reads only fields that equals also compares,
 * keys that are equal always hash alike.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Key whose hash covers only {@link #kind}, {@link #second} and {@link #first};
 * {@link #items} and {@link #weight} are carried along but not hashed.
 */
public final class CompositeKey {
    public final ArrayList items;

    public final String first;

    public final String second;

    public final char kind;

    public final double weight;

    public CompositeKey(ArrayList items, char kind, double weight, String first, String second) {
        this.items = items;
        this.kind = kind;
        this.weight = weight;
        this.first = first;
        this.second = second;
    }

    /**
     * Seeds the hash with kind times 31, folds in second via HashUtils.hashWith, then adds first's
     * hash. A null first throws NullPointerException here, although equals accepts null strings.
     */
    public static int hashKey(char kind, String second, String first) {
        int h = HashUtils.hashWith(kind * 31, 31, second);
        return h + first.hashCode();
    }

    @Override
    public int hashCode() {
        return hashKey(kind, second, first);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey other = (CompositeKey) o;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==. The ArrayList
        // comparison is order-sensitive.
        return kind == other.kind
                && Double.compare(weight, other.weight) == 0
                && Objects.equals(first, other.first)
                && Objects.equals(second, other.second)
                && Objects.equals(items, other.items);
    }
}
