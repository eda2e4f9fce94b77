package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * Holds two packed Color values; equality and hashing go through the Color helpers, not raw long
 * comparison.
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
        return Color.equals_impl0(this.enabled, ratingStarsColors.enabled) && Color.equals_impl0(this.disabled, ratingStarsColors.disabled);
    }

    @Override
    public final int hashCode() {
        return Color.hashCode_impl(this.disabled) + (Color.hashCode_impl(this.enabled) * 31);
    }

    @Override
    public final String toString() {
        return "RatingStarsColors(enabled=" + Color.toString_impl(this.enabled) + ", disabled=" + Color.toString_impl(this.disabled) + ")";
    }
}
