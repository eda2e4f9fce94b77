/*
 * Key made of two strings, of which primary may be null. Its hash is the sum of both strings'
 * hashes, and equality checks that sum before comparing the strings.
 */
package unnamed;

public final class StringPairKey {
    public final String primary;
    public final String secondary;

    public StringPairKey(String first, String second) {
        primary = first;
        secondary = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringPairKey)) {
            return false;
        }
        StringPairKey that = (StringPairKey) obj;
        // Equal keys always share a hash, so this early exit rejects mismatches without ever
        // losing a real match.
        if (this.hashCode() != that.hashCode()) {
            return false;
        }
        String thatPrimary = that.primary;
        String selfPrimary = primary;
        if ((selfPrimary == null && thatPrimary != null)
                || (selfPrimary != null && !selfPrimary.equals(thatPrimary))) {
            return false;
        }
        String thatSecondary = that.secondary;
        if (secondary.equals(thatSecondary)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String selfSecondary = secondary;
        String selfPrimary = primary;
        if (selfPrimary != null) {
            // Because the hashes are summed, order is ignored: ("a","b") and ("b","a") hash the
            // same yet are not equal.
            return selfPrimary.hashCode() + selfSecondary.hashCode();
        }
        return selfSecondary.hashCode();
    }
}
