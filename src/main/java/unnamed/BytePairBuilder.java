/*
 * Collects two byte arrays through chainable setters and passes both to a new BytePair on build;
 * an array never set is passed as null.
 */
package unnamed;

public final class BytePairBuilder extends BytePairBase.Builder {

    public byte[] first;
    public byte[] second;

    public BytePair build() {
        return new BytePair(this.first, this.second);
    }

    public BytePairBuilder setFirst(byte[] bytes) {
        this.first = bytes;
        return this;
    }

    public BytePairBuilder setSecond(byte[] bytes) {
        this.second = bytes;
        return this;
    }
}
