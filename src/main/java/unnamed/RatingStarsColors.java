/*
 * Immutable pair of rating-star colors, one for the enabled state and one for the disabled state,
 * compared by value.
 */
package unnamed;

/**
 * Holds two packed Color values (Color.value as a long).
 */
public final class RatingStarsColors {
    public final long enabled;
    public final long disabled;

    public RatingStarsColors(long enabled, long disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingStarsColors)) {
            return false;
        }
        RatingStarsColors ratingStarsColors = (RatingStarsColors) obj;
        return this.enabled == ratingStarsColors.enabled && this.disabled == ratingStarsColors.disabled;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as 31 times the enabled hash plus the disabled hash, so swapping
        // the colors changes the result.
        return Long.hashCode(this.disabled) + (Long.hashCode(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        // Both values print in hex, with no prefix or leading zeros.
        return "RatingStarsColors(enabled=" + Long.toHexString(this.enabled) + ", disabled=" + Long.toHexString(this.disabled) + ")";
    }
}
