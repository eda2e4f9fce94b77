/*
 * Wraps a BitSet2 so that bit lookups read its flags. Equality and hashing delegate to the wrapped
 * BitSet2, so two wrappers are equal exactly when their BitSet2 values are equal.
 */
package unnamed;

public final class BitSetWrapper {
    public final BitSet2 bits;
    
    public BitSetWrapper(BitSet2 bits) {
        this.bits = bits;
    }
    
    public final boolean isSet(int n) {
        return bits.flags.get(n);
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BitSetWrapper)) {
            return false;
        } else {
            final BitSet2 ownBits = this.bits;
            BitSet2 otherBits = ((BitSetWrapper)other).bits;
            return ownBits.equals(otherBits);
        }
    }
    
    @Override
    public final int hashCode() {
        return this.bits.hashCode();
    }
}
