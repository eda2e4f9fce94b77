/*
 * Immutable pair of two long values; equals is not overridden, so two pairs are equal only when
 * they are the same object.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }
}
