/*
 * Wraps a String as a value-equal key whose hash is the string's own hash.
 */
package unnamed;

public final class TextKey {
    public final String value;

    /**
     * The value is not null-checked, but equals and hashCode call methods on it, so a null value
     * throws there.
     */
    public TextKey(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TextKey) {
            TextKey textKey = (TextKey) obj;
            // Comparing the cached string hashes first is a cheap reject before the full character
            // comparison.
            if (this.value.hashCode() == textKey.value.hashCode() && this.value.equals(textKey.value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
